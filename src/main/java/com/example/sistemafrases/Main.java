/*
 * Shows a fixed list of relationship phrases as a scrolling column of buttons, plus a detail
 * screen for one phrase, both inside one Activity. onCreate builds the list screen through
 * inicioSistema. Tapping a button passes that phrase's index to apresentacaoFrase, which shows the
 * detail layout and wires home, previous, next and random buttons that call back into
 * apresentacaoFrase or inicioSistema. Two fields hold the shared state: flag records which screen
 * is showing so onKeyDown can either return to the list or ask to quit, and definitivo records
 * whether the detail layout is already on screen so repeated navigation reuses it. Each screen
 * also requests a banner ad.
 */
package com.example.sistemafrases;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.relacionamentofrases.sistemafrases.R;

import java.util.Random;

public class Main extends Activity {
	
	private AdView adView;
	//flag = 0 (tela principal // flag = 1 (visualizando a frase)
	Integer flag;
	//definitivo = 0 (volta para o inicio)
	int definitivo = 0;
	//Vetore com as frases
	String[] sources = {"A vontade de ficar junto ainda é muito maior do que nossos desentendimentos.",
		"Você vai mesmo deixar o orgulho fazer você perder o grande amor da sua vida?",
		"Se for para enganar, que seja o meu estômago.",
		"E não importa o que os outros falem. Eles sempre serão os outros.", 
		"Quem não dá atenção, vira segunda opção!", 
		"Não se apaixone pro um corpo cheio de curvas, mais sim por um sorriso cheio de brilho.", 
		"Tempestade em copo d'água é para os fracos. Eu faço mesmo é diluvio em tampinha de xarope.", 
		"Mulher é que nem pênalti mal batido: um chuta e o outro pega.", 
		"Estou à procura de um homem, e não de um moleque.", 
		"Se você ama alguém, corra atrás, antes que seja tarde demais.", 
		"Quando o sentimento e recíproco, pouco importa a distância.", 
		"O verdadeiro nunca se esquece, o verdadeiro sempre permanece.", 
		"Namoro com aliança e status no Facebook é fácil. Quero ver namoro com amor, respeito, fidelidade, confiança e sem traição.",
		"Aí você fala pra pessoa 'Se cuida', com vontade de ir cuida dela.",
		"Vou lhe dar meus sentimentos e meu respeito. Você me diz que é presente de pobre, é verdade. Mas, para quem sabe dar valor, é o presente mais nobre que um dia você pode ganhar.",
		"A felicidade é tipo uma cidade onde só você e a pessoa que ama vivem nela.",
		"Não mudo por ninguém. Apenas melhoro por quem merece.",
		"Confiança: Fácil de ter, difícil de manter, muito fácil de perder e muito difícil de recuperar.",
		"Não precisa ser perfeito, mas tem certas qualidades que são essenciais.",
		"Desapegue. Porque no final é cada um por si.",
		"Se você levou chifres, é porque não soube cuidar bem da roça. Gado magro pula a cerca, quando o capim não mata a fome.",
		"Sabe como fazer uma mulher desistir de se jogar de um prédio, cometendo suicídio? É só colocar o marido dela lá embaixo gritando 'Pula, pula, pula!'.",
		"Se te amar foi um erro, nunca mais quero errar.",
		"Se eu não pertenço a ti, não quero pertencer à mais ninguém.",
		"Mais vale um vagabundo que te ame, do que um príncipe que te engane.",
		"Meu banho dura mais que muito namoro por aí.",
		"A gente não erra por amar as pessoas, mas sim em esperar que elas nos amem da mesma maneira.",
		"Não confie em qualquer palavra, qualquer sorriso, qualquer beijo, qualquer abraço, qualquer olhar. As pessoas fingem, e muito bem.",
		"Me desculpa, mas eu não sei amar pela metade.",
		"As mulheres preferem ficar com um príncipe que as fazem sofrer, do que dar uma chance pra um sapo que lhes trariam felicidade.",
		"Com pequenas atitudes conseguimos demonstrar grandes sentimentos.",
		"Relacionamento com mulher feia é igual torcer pro Botafogo; no começo você até acredita que pode dar certo, mas depois é só decepção.",
		"Mulher de verdade sabe encantar um homem com o sorriso e o olhar, não com os seios e a bunda.",
		"O coeficiente do amor, é dado pelo número de vezes que você permite que o outro te faça de otário.",
		"Não posso desistir do algo que ainda está vivo em mim.",
		"A gente nem ficou... e nem vai ficar!",
		"Se você ama uma pessoa, diga a ela. Pois alguém pode ter mais atitude que você e falar no seu lugar.",
		"Quando o sentimento é verdadeiro, pouco importa as diferenças.",
		"Às vezes a gente erra e espera muito de quem não tem nada a nos oferecer.",
		"É difícil encontra o amor. Mas mais difícil ainda e mantê-lo.",
		"Antes de julgar pela aparência, arranque os seus olhos.",
		"Meninas deem um chance pro sapos. Eles dão mais valor que os príncipes.",
		"Se alguém não toma a atitude, devemos tomar a iniciativa.",
		"E tudo que eu mais queria nesse momento era estar ao seu lado.",
		"Não deve se decepcionar com uma resposta que você procurou, só porque não era a resposta que você queria ouvir.",
		"Quem pensa em uma segunda chance, não merece nem a primeira.",
		"Muito cuidado com o que te prende. Mais cuidado ainda, com o que te deixa solto demais.",
		"Quem me perde, me perde só uma vez.",
		"Depois de várias quedas, vários erros, vários tapas na cara da vida, você se torna frio. E é aí que tudo começa a mudar.",
		"Corno mesmo é aquele que já entra como amante.",
		"Às vezes, de quem você menos espera, vem toda a diferença.",
		"Relacionamentos são como labirintos. A entrada é fácil, difícil é a saída.",
		"Se você é muito fácil, se torna facilmente descartável. Se você é difícil, se torna altamente desejável.",
		"Eu já tentei deixar rolar e dizer que tanto faz, mas certos detalhes fazem eu te amar demais.",
		"Do que adianta namorar, se for pra trair? Do que adianta aparência, se não houver caráter? Do que adianta um sorriso, se for falso?",
		"Relacionamento é basicamente: mostra os teus defeitos, que eu mostro os meus.",
		"Meninas, aprendam: Todos homens são idiotas. Mas tem uma diferença entre o idiota que faria tudo pra te ver feliz, e o idiota que só fode a sua vida.",
		"Me surpreendo com o que já fiz para surpreender os outros.",
		"Eu finalmente deixei de ter pena de mim por estar sem você, e passei a ter pena de você por estar sem mim.",
		"Você tem 15% de ser pego com outra mulher e 50% de ter um filho com a outra. Se você gosta de viver, tomara que você tenha 100% de chances de dar uma boa desculpa.",
		"Moleques é que trocam um sorriso sincero, por um decote escandaloso.",
		"Certas coisas não podem voltar a ser com eram.",
		"A vida é assim mesmo. Você usa alguém que não ama, para esquecer alguém que não te amou.",
		"Se você não der valor enquanto possui, não adianta começar a se importar quando perder.",
		"Só tem um jeito de te esquecer. Se eu perder a memória!",
		"Todo mundo procurando um amor pra vida inteira. Comigo a parada é bem mais simples: um colo com carinho na cabeça já tá bom.",
		"Relacionamentos verdadeiros geram sentimentos verdadeiros, reciprocidades verdadeiras e laços verdadeiros.",
		"O amor não precisa ser entendido... precisa apenas ser demonstrado.",
		"Seja lá o que for que você tenha plantado no seu coração, não precisa de lágrimas para crescer.",
		"O bom de ter o coração partido, é que você distribui os pedaços por aí.",
		"Indiferença instiga.",
		"A carne só é fraca, quando o caráter não é forte.",
		"Depois que eu aprendi o que é amar, não sei mais o que é dormir.",
		"O homem galinha de hoje, é o corno de amanhã.",
		"Cê prefere um engravatado que te maltrate, ou um vagabundo cheio de amor?",
		"Estar com você não é apenas ter uma companhia. É satisfazer um desejo da alma e do coração.",
		"As pessoas querem ser felizes, mesmo insistindo no equívoco de procurar conteúdos raros, nas embalagens erradas.",
		"Atente-se, às vezes você pode ter o melhor presente em suas mãos, mas vai jogar fora como se fosse lixo.",
		"Você acha que conhece as pessoas, mas você não sabe do que elas são capazes.",
		"Às vezes sou grudento, às vezes mais maloca. Mas, eu sei que você não me troca.",
		"Não tente me agradar fazendo o que gosto, sem você gostar.",
		"Homem é igual cachorro: Você pode dar a melhor ração, mas ainda assim, ele vai teimar em fuçar o lixo.",
		"Sentimentos mudam. Ainda bem.",
		"Mulher tem que ser safada mesmo, mas com um homem só.",
		"Não é que eu tenha me tornado uma pessoa fria. Apenas aprendi a me valorizar.",
		"Nunca troque quem te faz sorrir, por quem vai te fazer chorar.",
		"A vida é assim. A pessoa conhece outra, te esquece e fim!",
		"Amar de verdade, significa respeitar a pessoa, mesmo quando não tem ninguém olhando.",
		"Da mesma boca que pode fazer uma alma sorrir, pode fazer um coração chorar.",
		"Basta olhar no fundo dos meu olhos pra ver, que já não sou como era antes.",
		"É um bem que faz tão mal.",
		"Para a mulher tudo é motivo para reclamações. Quando o homem gruda, quando afasta, quando briga e até quando agrada!",
		"Garçom, traz uma dose de homens por favor. Porque de moleques, eu já to embriagada!",
		"Quem realmente se importa, corre atrás. Não fica só esperando o tempo resolver as coisas.",
		"Otário é o homem que trai a namorada, pra ter moral com os amigos.",
		"Promete esperar por mim, que eu prometo fazer essa esperar valer a pena.",
		"É de tanto querer, que às vezes acabamos perdendo.",
		"Quando você se importa com uma pessoa, se machucar vem incluso no pacote.",
		"Diferencie pessoas verdadeiras, das pessoas passageiras.",
		"Muita gente sabe dizer 'Eu te amo', mas poucos sabem o real significado do amor.",
		"'Mulher instável' é um pleonasmo?",
		"Ciúmes deveria ser meu sobrenome.",
		"Espera aí, não briga ainda não, porque o meu celular está descarregando.",
		"O amor começa quando uma pessoa se sente só, e termina quando uma pessoa deseja estar só.",
		"Pode ser insubstituível, mas não é insuperável.",
		"O homem que mente, é o mesmo que engana. A mulher que sofre, é a mesma que ama!",
		"Homem quando sofre por amor, sofre mais que mulher.",
		"Quando um ex volta a curtir suas fotos, é a prova que não arrumou nada melhor que você.",
		"Quem muito se ausenta, uma hora deixa de fazer flashback.",
		"A mulher quer que o homem seja palhaço, romântico, intenso, tarado e até idiota. Que seja tudo, desde que seja com ela.",
		"Já é complicado me entender, imagina me conquistar.",
		"Não é ciúmes, só é medo de perder aquilo que foi difícil de achar.",
		"Eu não sinto saudades de você. Sinto saudades de quem você foi comigo."};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The saved Bundle is only handed to the superclass, so after the Activity is recreated it
		// always opens on the list screen, never on the phrase last viewed.
		super.onCreate(savedInstanceState);
		this.inicioSistema();		
	}
	
	//Tela Inicial // Visualizacao de todas as frases 
	public void inicioSistema(){
		// The resource layout set here is replaced at the end of this method by the ScrollView
		// built in code. Because every call rebuilds all views from scratch, returning home never
		// keeps stale listeners from the detail screen.
		setContentView(R.layout.activity_main);
		flag = 0;		//utilizada para fechar o sitema ** Confirmar saida do sistema **
		
		//ScrollView criada para tornar rolar para cima e para baixo
		ScrollView sv = new ScrollView(this);
		//Criacao do LAyout - TableLayout
		TableLayout layout = new TableLayout(this);
		// Criar um AdView dentro de uma aplicação
		PublisherAdView adView = new PublisherAdView(this);
		// Definir o AdUnitId para o id de bloco de anúncios que você criou com o gerenciamento de anuncios
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		//define o tamanho do anuncio padrao
		adView.setAdSizes(AdSize.BANNER);
		//preparar e carregar o anuncio
		PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
		//show banner
		adView.loadAd(adRequest);
		//adiciona o objeto na tableView
		layout.addView(adView);
		
		//Caixa de espaços dentro do TableLayout
        layout.setLayoutParams(new TableLayout.LayoutParams(4, 5));
        //Obtem a largura da tela do usuario
        Display display = getWindowManager().getDefaultDisplay(); 
        // The screen width is reused as each button's width so that every phrase fills a whole row
        // of the table.
        int width = display.getWidth();
        
        //Setar background para o layout
        layout.setBackgroundResource(R.drawable.fundoquadriculado);
        
        //adiciona o logo na tela principal
        ImageView view = new ImageView(this);
        // The ad was added first and the logo comes next, so the screen reads from top to bottom
        // as ad, logo, then the phrases in array order.
        view.setImageResource(R.drawable.logorelacionamento);
        layout.addView(view);
		
        //Exibir todas as frases
        for (int i = 0; i < sources.length; i++) {
            // One row holds one button, so row order matches the indices of sources, and the index
            // a button passes is its position in the list.
            TableRow tr = new TableRow(this); //linha é criado para cada frase do sistema
            Button b = new Button(this); //objeto clicavel do tipo button
            b.setWidth(width);
            b.setText(sources[i]);
            // Long phrases are cut to a single line in the list; the full text is only shown on
            // the detail screen.
            b.setSingleLine(); //Nao permitir return no texto
            b.setHeight(55); //altura de cada botao
            // The loop index is copied into a final local because the anonymous listener can only
            // capture values that never change. This way each button keeps its own index; for
            // example, the third button always opens index 2.
            final int passar = i; 
            //funcao onClick para cada frase
            b.setOnClickListener(new View.OnClickListener() {				
				public void onClick(View v) {										
					apresentacaoFrase(passar);
				}
			});
            b.setBackgroundResource(R.drawable.botaobrilhando); //definir o background e a cor da fonte
            b.setTextColor(Color.WHITE);
            tr.addView(b);
            layout.addView(tr);
        }        		
        // Wrapping the whole table in the ScrollView is what lets the long list scroll vertically.
        sv.addView(layout);
       
        // Calling the superclass directly installs the built view tree in place of the layout set
        // at the start of this method.
        super.setContentView(sv);		
	}
	
	//carregar a tela de apresentacao para cada frase
	public void apresentacaoFrase(final Integer passar){
		// definitivo is 0 only when arriving from the list, so the detail layout is set just once
		// per visit. Later calls from previous, next or random keep the same views and only change
		// the text and the listeners. This keeps each navigation cheap and avoids rebuilding the
		// screen.
		if(this.definitivo == 0){
			setContentView(R.layout.apresentacao);
		}
		this.definitivo = 1;
		// This lookup needs the detail layout to be on screen, set either by this call or by an
		// earlier one during the same visit. Otherwise no view with this id is found.
		AdView adView = this.findViewById(R.id.adView); 
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("ca-app-pub-0000000000000000/0000000000").build();  
		adView.loadAd(adRequest); 
		
		// With flag at 1, a Back press returns to the list instead of opening the exit dialog.
		this.flag = 1;
		TextView frase = findViewById(R.id.frase);
		// passar must lie between 0 and sources.length minus 1. Every caller keeps to that range:
		// the list buttons pass their loop index, and the navigation buttons wrap or draw within
		// the length.
		frase.setText(sources[passar]);
		
		// The length is captured once so the three navigation listeners can wrap around the ends
		// of the array.
		final Integer quantidadeVetor = sources.length;
		//Pressionar Inicio
		ImageButton inicio = findViewById(R.id.voltar);
		inicio.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {				
				// Resetting definitivo before rebuilding the list makes the next phrase opened set
				// the detail layout again, because inicioSistema has replaced it.
				definitivo = 0;
				inicioSistema();				
			}
		});
		
		//Pressionar Anterior
		ImageButton anterior = findViewById(R.id.anterior);
		anterior.setOnClickListener(new View.OnClickListener() {		
			public void onClick(View v) {	
				// Previous wraps from the first phrase to the last. With 10 phrases, index 0 opens
				// index 9, and any other index opens the one before it.
				if(passar==0){
					apresentacaoFrase(quantidadeVetor - 1);
				}
				else{
					
				// Each call sets new listeners on the same buttons, so these closures always refer
				// to the phrase currently shown.
				apresentacaoFrase(passar - 1);
				}
			}
		});	
		
		//Pressionar Proximo
		ImageButton proximo = findViewById(R.id.proximo);
		proximo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Next wraps from the last phrase to the first. With 10 phrases, index 9 gives 10,
				// which equals the length, so index 0 opens; index 4 gives 5 and opens that
				// phrase.
				Integer passarMaisUm = passar + 1;
				
				if(passarMaisUm==quantidadeVetor ){
					apresentacaoFrase(0);
				}
				else{		
					try{
				// Any exception thrown while opening the following phrase makes the catch below
				// show the first phrase instead.
				apresentacaoFrase(passarMaisUm);
					}catch (Exception e) {
						apresentacaoFrase(0);
					}
				}
			}
		});
		
		//Método Random
		ImageButton random = findViewById(R.id.random);
        random.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new Random on each tap picks an index from 0 up to length minus 1 with equal
                // chance. It can pick the phrase already shown, in which case the screen looks
                // unchanged.
                Random gerador = new Random();
                apresentacaoFrase(gerador.nextInt(quantidadeVetor));
            }
        });
	}
	
	//MESSAGE EXIBIR - APARECER InformacoesAdicionais
	public void mensagemExibir (String titulo, String texto){
		// Builds a simple informational dialog from the given title and text.
		AlertDialog.Builder mensagem = new AlertDialog.Builder(this);
		mensagem.setTitle(titulo);
		mensagem.setMessage(texto);
		// A null listener means tapping OK only dismisses the dialog, with no further action.
		mensagem.setNeutralButton("OK", null);
		// show() returns at once. The dialog does not block the caller, and any code after this
		// call runs while it is still open.
		mensagem.show();
	}
	
	//OnKeyDown - Trata o evento de pressionar o botao e perguntar se o "usuario" deseja realmente sair.   
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
		// handled decides whether the superclass also gets to process this key event.
		boolean handled = false; //fica ***Verdadeiro*** quando o botao voltar foi tratado aqui
		// Only the first Back press is handled here. Holding the key sends auto-repeat events with
		// a repeat count above 0, and those fall through to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK
			    && event.getRepeatCount() == 0) { 
			if (flag == 1) { //Caso a flag seja = 1 retorne ao inicio do sistema (tela principal)
				
				// Clearing definitivo here has the same role as on the home button: the next
				// phrase opened will set the detail layout again.
				definitivo = 0;
				inicioSistema();
				
			} 
			else {  		
				// On the list screen, Back asks for confirmation. Only "Sim" finishes the
				// Activity; "Não" has a null listener, so it just closes the dialog and the list
				// stays as it was.
				new AlertDialog.Builder(this).setTitle("Sair").setMessage("Você deseja realmente sair?").setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton("Sim",new DialogInterface.OnClickListener() { 
		        		public void onClick(DialogInterface dialog, int whichButton) {
		        			finish();
		        		}
		        }).setNegativeButton("Não", null).show(); 	        
			}
			// Marking Back as handled in both branches keeps the superclass from finishing the
			// Activity on its own before the user answers the dialog.
			handled = true;
		} 
		if (!handled) {
			// Every other key, and repeated Back events, keep the platform's default behaviour.
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		// Returning true makes the inflated menu visible to the user.
		return true;
	}
}
