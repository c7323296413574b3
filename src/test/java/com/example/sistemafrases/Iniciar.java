/*
 * Starts Main under Robolectric with native graphics, draws its whole window into an ARGB bitmap
 * of the laid-out size, and writes that bitmap to target/tela.png. It then prints the absolute
 * path of the file.
 */
package com.example.sistemafrases;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as Android would, under Robolectric, and saves what the screen shows to a PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Iniciar {

	@Test
	public void iniciar() throws Exception {
		// setup() runs create, start and resume, so the views are laid out and have a real size
		// before they are drawn.
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		View tela = main.getWindow().getDecorView();
		Bitmap imagem = Bitmap.createBitmap(tela.getWidth(), tela.getHeight(), Bitmap.Config.ARGB_8888);
		tela.draw(new Canvas(imagem));
		// The path is made absolute against the working directory, so the printed location is
		// complete.
		File arquivo = new File("target/tela.png").getAbsoluteFile();
		try (OutputStream saida = new FileOutputStream(arquivo)) {
			// PNG is lossless, so the quality value of 100 has no effect on the output.
			imagem.compress(Bitmap.CompressFormat.PNG, 100, saida);
		}
		System.out.println("Tela salva em " + arquivo);
	}
}
