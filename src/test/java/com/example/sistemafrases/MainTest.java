/*
 * Checks Main's behaviour under Robolectric; setUp gives each test a fresh, resumed activity. The
 * helpers reach phrase buttons by their position in the list, tap views by id, send back-key
 * presses and answer the latest dialog. The tests then assert on the phrase text, wrap-around
 * navigation, the exit confirmation and the message dialog. After key presses and dialog clicks,
 * the helpers drain the main looper so posted work runs before the asserts.
 */
package com.example.sistemafrases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.relacionamentofrases.sistemafrases.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	private Main main;

	@Before
	public void setUp() {
		// A new activity per test keeps the current phrase and any open dialog from leaking
		// between tests.
		main = Robolectric.buildActivity(Main.class).setup().get();
	}

	// The list's rows: ad banner, logo, then one row per phrase.
	private TableLayout lista() {
		ViewGroup content = main.findViewById(android.R.id.content);
		// This relies on the content's first child being a ScrollView that wraps the TableLayout.
		return (TableLayout) ((ScrollView) content.getChildAt(0)).getChildAt(0);
	}

	private Button botao(int indice) {
		// The offset of 2 skips the banner and logo rows, so phrase 0 is child 2 and phrase 14 is
		// child 16. The Button is the first cell of its row.
		return (Button) ((TableRow) lista().getChildAt(indice + 2)).getChildAt(0);
	}

	private String frase() {
		// Only call this while the phrase screen is showing; otherwise findViewById returns null
		// and getText throws.
		return ((TextView) main.findViewById(R.id.frase)).getText().toString();
	}

	private void tocar(int id) {
		main.findViewById(id).performClick();
	}

	private void voltarTecla(int repeticoes) {
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, repeticoes));
		// Idling runs the main-thread messages queued by the key press, such as showing a dialog,
		// before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void confirmar(int botao) {
		// This acts on whichever dialog was shown most recently, so it must follow the call that
		// opened it.
		ShadowAlertDialog.getLatestAlertDialog().getButton(botao).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void listaMostraUmBotaoPorFrase() {
		// The count is pinned at 113, and the list has exactly two more rows than that.
		assertEquals(113, main.sources.length);
		assertEquals(main.sources.length + 2, lista().getChildCount());
		for (int i = 0; i < main.sources.length; i++) {
			assertEquals(main.sources[i], botao(i).getText().toString());
		}
	}

	@Test
	public void tocarFraseMostraTextoCompleto() {
		botao(14).performClick();
		assertEquals(main.sources[14], frase());
	}

	@Test
	public void anteriorVoltaEDoPrimeiroVaiAoUltimo() {
		// Starting at index 1, the first press lands on 0 and the second wraps around to 112, the
		// last index.
		botao(1).performClick();
		tocar(R.id.anterior);
		assertEquals(main.sources[0], frase());
		tocar(R.id.anterior);
		assertEquals(main.sources[112], frase());
	}

	@Test
	public void proximoAvancaEDoUltimoVaiAoPrimeiro() {
		// Starting at 111, one press reaches 112 and the next wraps around to 0.
		botao(111).performClick();
		tocar(R.id.proximo);
		assertEquals(main.sources[112], frase());
		tocar(R.id.proximo);
		assertEquals(main.sources[0], frase());
	}

	@Test
	public void randomMostraUmaDasFrases() {
		botao(0).performClick();
		// A random pick cannot be predicted, so each of the 20 draws is only checked for being one
		// of the phrases.
		for (int i = 0; i < 20; i++) {
			tocar(R.id.random);
			assertTrue(Arrays.asList(main.sources).contains(frase()));
		}
	}

	@Test
	public void voltarMostraAListaEOutraFraseAbre() {
		botao(3).performClick();
		tocar(R.id.voltar);
		assertNull(main.findViewById(R.id.frase));
		assertEquals(main.sources[3], botao(3).getText().toString());
		botao(7).performClick();
		assertEquals(main.sources[7], frase());
	}

	@Test
	public void teclaVoltarNaFraseMostraALista() {
		botao(3).performClick();
		voltarTecla(1);
		// A press with repeat count 1 is an auto-repeat and leaves the phrase showing; only a
		// repeat count of 0 goes back.
		assertEquals(main.sources[3], frase());
		voltarTecla(0);
		assertNull(main.findViewById(R.id.frase));
		// Going back from a phrase returns to the list without asking to leave.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		botao(5).performClick();
		assertEquals(main.sources[5], frase());
	}

	@Test
	public void teclaVoltarNaListaPerguntaSeDesejaSair() {
		voltarTecla(0);
		AlertDialog sair = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Sair", shadowOf(sair).getTitle().toString());
		assertEquals("Você deseja realmente sair?", shadowOf(sair).getMessage().toString());
		// The negative button only closes the dialog; the positive button, pressed after a second
		// back, finishes the activity.
		confirmar(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(sair.isShowing());
		assertFalse(main.isFinishing());
		voltarTecla(0);
		confirmar(AlertDialog.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
	}

	@Test
	public void menuDeOpcoesECriado() {
		assertTrue(main.onCreateOptionsMenu(new RoboMenu(main)));
	}

	@Test
	public void mensagemExibirMostraTituloTextoEOk() {
		main.mensagemExibir("Título", "Texto");
		AlertDialog mensagem = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Título", shadowOf(mensagem).getTitle().toString());
		assertEquals("Texto", shadowOf(mensagem).getMessage().toString());
		assertEquals("OK", mensagem.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		confirmar(AlertDialog.BUTTON_NEUTRAL);
		assertFalse(mensagem.isShowing());
	}
}
