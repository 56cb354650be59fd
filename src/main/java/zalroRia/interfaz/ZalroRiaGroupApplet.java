/*
 * Swing applet that loads a metrics XML file chosen by the user, shows one metric entry of the
 * resulting Project, and colours each value red or green depending on whether it lies inside a
 * minimum–maximum interval. Two interval sets are compared side by side: a fixed "Tool" set kept
 * as text in its own min/max labels, and a "UBU" set copied from one of six hard-coded string
 * lists picked in a component combo. Control runs from the select button, which parses the file
 * through XmlParser and reveals the analysis buttons, to the analysis buttons, which fill labels,
 * colour them with cambiarColor and summarise those colours in progress bars through
 * rellenarBarras. The field actual carries the index of the metric last shown so the UBU analysis
 * reuses it, and the label foreground colours are the shared state the bars are computed from.
 */
package zalroRia.interfaz;

import zalroRia.anotacion.PatternAnnotation;
import zalroRia.anotacion.PatternName;
import zalroRia.anotacion.PatternParticipantName;
import zalroRia.modelo.Project;
import zalroRia.xmlParser.XmlParser;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.LayoutStyle.ComponentPlacement;

/**
 * Clase que extiende de <tt>JApplet</tt> y forma parte de la interfaz de la aplicación.
 * Esta clase representa una vista en el patrón MVC, en la que se representan todos los elementos de la ventana con la que 
 * interactua el usuario y que permite mostrar los datos analizados previamente.
 */
@PatternAnnotation(patternName=PatternName.MVC, participantName=PatternParticipantName.MVC_VISTA, 
		participantRelated={XmlParser.class, Project.class})
public class ZalroRiaGroupApplet extends JApplet {

	/**
	 * Identificador para la comprobación de versiones de la serialización.
	 */
	private static final long serialVersionUID = 4819186357088565217L;
	
	/** Objeto File correspondiente al archivo seleccionado. */
	private File file=null;
	/** Objeto Project correspondiente al proyecto al que pertenece 
	 * la metrica del archivo seleccionado. */
	private Project project;
	/** Índice de la métrica que se está mostrando. */
	int actual;

	// Each list holds ten strings read as five [min, max] pairs in the order
	// setIntervalosProyectoComponente consumes them: comments percentage, methods per class,
	// statements per method, block depth, complexity. The index a list is chosen by in
	// jButtonAnalizarComponenteActionPerformed matches the item order in llenarComboComponentes.
	private ArrayList<String> listaModelo = new ArrayList();
	private ArrayList<String> listaInterfaz = new ArrayList();
	private ArrayList<String> listaPrueba = new ArrayList();
	private ArrayList<String> listaControlador = new ArrayList();
	private ArrayList<String> listaExcepcion = new ArrayList();
	private ArrayList<String> listaGeneral = new ArrayList();
        
	// Apart from jButtonSeleccionar, these buttons start hidden by ocultarBotones and are shown
	// only after a file has been chosen, so their handlers can rely on project being set.
	private JButton jButtonAnalizarArchivo;
	private JButton jButtonAnalizarComponente;
	private JButton jButtonAnalizarValoresTool;
	private JButton jButtonLimpiar;
	private JButton jButtonSeleccionar;
	// Both combos start with placeholder items from initComponents; the file combo is refilled
	// with metric names when a file has several metrics, and the component combo with the six
	// fixed categories.
	private JComboBox jCBoxListaFicheros;
	private JComboBox jCBoxListaComponentes;
	private JLabel jLabel1;
	private JLabel jLabel10;
	private JLabel jLabel11;
	private JLabel jLabel12;
	private JLabel jLabel13;
	private JLabel jLabel14;
	private JLabel jLabel15;
	private JLabel jLabel16;
	private JLabel jLabel17;
	private JLabel jLabel18;
	private JLabel jLabel19;
	private JLabel jLabel2;
	private JLabel jLabel20;
	private JLabel jLabel21;
	private JLabel jLabel22;
	private JLabel jLabelArchivoSeleccionado;
	private JLabel jLabelInfo2;
	private JLabel jLabel25;
	private JLabel jLabel26;
	private JLabel jLabel27;
	private JLabel jLabel28;
	private JLabel jLabel29;
	private JLabel jLabel3;
	private JLabel jLabelInfoComponentes;
	private JLabel jLabel4;
	private JLabel jLabel5;
	private JLabel jLabel6;
	private JLabel jLabel7;
	private JLabel jLabel8;
	private JLabel jLabel9;
	// Value labels show metric numbers; the matching Min/Max labels double as the storage of the
	// interval bounds, since cambiarColor parses their text back into floats.
	private JLabel jLabelComplejidadMedia;
	private JLabel jLabelComplejidadMediaUBU;
	private JLabel jLabelLenguaje;
	private JLabel jLabelLineasCodigo;
	private JLabel jLabelMaxComplejidadMedia;
	private JLabel jLabelMaxComplejidadMediaUBU;
	private JLabel jLabelMaxMediaSentenciasMetodo;
	private JLabel jLabelMaxMediaSentenciasMetodoUBU;
	private JLabel jLabelMaxNumeroMetodos;
	private JLabel jLabelMaxNumeroMetodosUBU;
	private JLabel jLabelMaxPorcentajeComentarios;
	private JLabel jLabelMaxPorcentajeComentariosUBU;
	private JLabel jLabelMaxPorcentajeSentenciasCond;
	private JLabel jLabelMaxPorcentajeSentenciasCondUBU;
	private JLabel jLabelMaxProfundidadMediaBloques;
	private JLabel jLabelMaxProfundidadMediaBloquesUBU;
	private JLabel jLabelMediaSentenciasMetodo;
	private JLabel jLabelMediaSentenciasMetodoUBU;
	private JLabel jLabelMinComplejidadMedia;
	private JLabel jLabelMinComplejidadMediaUBU;
	private JLabel jLabelMinMediaSentenciasMetodo;
	private JLabel jLabelMinMediaSentenciasMetodoUBU;
	private JLabel jLabelMinNumeroMetodos;
	private JLabel jLabelMinNumeroMetodosUBU;
	private JLabel jLabelMinPorcentajeComentarios;
	private JLabel jLabelMinPorcentajeComentariosUBU;
	private JLabel jLabelMinPorcentajeSentenciasCond;
	private JLabel jLabelMinPorcentajeSentenciasCondUBU;
	private JLabel jLabelMinProfundidadMediaBloques;
	private JLabel jLabelMinProfundidadMediaBloquesUBU;
	private JLabel jLabelNombre;
	private JLabel jLabelNumeroClases;
	private JLabel jLabelNumeroMetodos;
	private JLabel jLabelNumeroMetodosUBU;
	private JLabel jLabelNumeroSentencias;
	private JLabel jLabelPorcentajeComentarios;
	private JLabel jLabelPorcentajeComentariosUBU;
	private JLabel jLabelPorcentajeSentenciasCond;
	private JLabel jLabelPorcentajeSentenciasCondUBU;
	private JLabel jLabelProfundidadMediaBloques;
	private JLabel jLabelProfundidadMediaBloquesUBU;
	private JPanel jPanel1;
	// Each bar shows, for one category and one interval set, the share of checks that failed: the
	// red foreground fill grows with failures over a green background, and the painted string
	// reads passed/total.
	private JProgressBar jProgressBarDocumentacionTool;
	private JProgressBar jProgressBarEstructuraTool;
	private JProgressBar jProgressBarComplejidadTool;
	private JProgressBar jProgressBarDocumentacionUBU;
	private JProgressBar jProgressBarEstructuraUBU;
	private JProgressBar jProgressBarComplejidadUBU;        

	/**
	 * Establece el tamaño inicial de la ventana de la aplicación y establece los colores iniciales de fondo y fuente de las barras indicadoras 
	 * de en qué medida la metrica se ajusta a los intervalos establecidos.
	 * 
	 * <p><b>post</b>
	 * </ul>
	 *   <li>initComponents() y ocultarBotones() han sido ejecutados correctamente</li>
	 * </ul>
	 */
	public void init(){
		// Any failure while building the interface on the event thread ends up in this catch,
		// which only prints the trace; the applet then stays without components.
		try{
			// The size is fixed before the components exist; the content pane layout later places
			// jPanel1 inside this area.
			setSize(1165, 690);
			// invokeAndWait runs the block on the event dispatch thread and blocks init until it
			// finishes, so every component field is assigned before init returns and before any
			// listener can fire.
			EventQueue.invokeAndWait(new Runnable(){
				public void run(){
					// ocultarBotones must follow initComponents because it touches components that
					// initComponents creates; it also replaces the initial "Ninguno" text of the
					// selected-file label.
					initComponents();
					ocultarBotones();
					// Green background with red foreground means an unfilled bar looks fully green
					// and each failure adds red fill; reiniciarBarras restores these same colours
					// when results are cleared.
					jProgressBarDocumentacionTool.setBackground(Color.green);
					jProgressBarDocumentacionTool.setForeground(Color.red);
					jProgressBarEstructuraTool.setBackground(Color.green);
					jProgressBarEstructuraTool.setForeground(Color.red);
					jProgressBarComplejidadTool.setBackground(Color.green);
					jProgressBarComplejidadTool.setForeground(Color.red);
					jProgressBarDocumentacionUBU.setBackground(Color.green);
					jProgressBarDocumentacionUBU.setForeground(Color.red);
					jProgressBarEstructuraUBU.setBackground(Color.green);
					jProgressBarEstructuraUBU.setForeground(Color.red);
					jProgressBarComplejidadUBU.setBackground(Color.green);
					jProgressBarComplejidadUBU.setForeground(Color.red);
				}
			});
		}catch(Exception e){
			// Both checked exceptions of invokeAndWait (interruption and a failure inside run) are
			// caught here along with anything else, and only logged.
			e.printStackTrace();
		}
	}

	/**
	 * Muestra todos los datos contenidos en el objeto Project que se le pasa por parametro y ejecuta la función
	 * <tt>cambiarColor</tt> para los valores de la categoría de intervalos Tool.
	 * 
	 * @param p Project Objeto Project a mostrar
	 * @param m int Métrica de la que mostrar los datos
	 */
	public void setValoresProyecto(Project p, int m){
		// Expects p non-null and m a valid metric index of p; every value below is read from
		// p.getMetric(m). The Tool bounds are not passed in but read from the Min/Max labels set
		// in initComponents.
		jLabelNombre.setText(p.getName());
		jLabelLenguaje.setText(p.getLanguage());
		jLabelLineasCodigo.setText(String.valueOf(p.getMetric(m).getNumeroLineas()));
		// Class count and line count are shown as plain numbers with no interval check, so they
		// keep whatever colour they already have.
		jLabelNumeroClases.setText(String.valueOf(p.getMetric(m).getClases()));
		jLabelNumeroSentencias.setText(String.valueOf(p.getMetric(m).getDeclaraciones()));
		jLabelPorcentajeComentarios.setText(String.valueOf(p.getMetric(m).getPorcentajeLineasComentarios()));
		// Colouring reads the bounds as label text; with the initial texts 8 and 22, a value of
		// 7.5 turns red and 22.0 turns green because both ends are inclusive.
		cambiarColor(jLabelMinPorcentajeComentarios.getText(), jLabelMaxPorcentajeComentarios.getText(), p.getMetric(m).getPorcentajeLineasComentarios(), jLabelPorcentajeComentarios);
		jLabelNumeroMetodos.setText(String.valueOf(p.getMetric(m).getMetodosPorClase()));
		cambiarColor(jLabelMinNumeroMetodos.getText(), jLabelMaxNumeroMetodos.getText(), p.getMetric(m).getMetodosPorClase(), jLabelNumeroMetodos);
		// Only the exact string "Java" selects the conditional-statement percentage and
		// statements-per-method value; every other language, including a different capitalisation,
		// takes the else branch.
		if(p.getLanguage().equals("Java")){
			jLabelPorcentajeSentenciasCond.setText(String.valueOf(p.getMetric(m).getPorcentajeSentenciasCondicionales()));
			jLabelMediaSentenciasMetodo.setText(String.valueOf(p.getMetric(m).getMediaSentenciasPorMetodo()));
			cambiarColor(jLabelMinMediaSentenciasMetodo.getText(), jLabelMaxMediaSentenciasMetodo.getText(), p.getMetric(m).getMediaSentenciasPorMetodo(), jLabelMediaSentenciasMetodo);
		}
		else{
			// No conditional percentage is shown for non-Java metrics, and that row is never
			// coloured in either branch because its bounds are "-" and could not be parsed.
			jLabelPorcentajeSentenciasCond.setText("-");
			// For non-Java metrics the statements-per-method row shows declarations per method
			// instead, checked against the same statements-per-method bounds.
			jLabelMediaSentenciasMetodo.setText(String.valueOf(p.getMetric(m).getDeclaracionesPorMetodo()));
			cambiarColor(jLabelMinMediaSentenciasMetodo.getText(), jLabelMaxMediaSentenciasMetodo.getText(), p.getMetric(m).getDeclaracionesPorMetodo(), jLabelMediaSentenciasMetodo);
		}
		// Block depth and complexity are both coloured; with the initial complexity bounds 2 and
		// 4, a value of 4.5 is red and 3 is green.
		jLabelProfundidadMediaBloques.setText(String.valueOf(p.getMetric(m).getProfundidadMediaBloque()));
		cambiarColor(jLabelMinProfundidadMediaBloques.getText(), jLabelMaxProfundidadMediaBloques.getText(), p.getMetric(m).getProfundidadMediaBloque(), jLabelProfundidadMediaBloques);
		jLabelComplejidadMedia.setText(String.valueOf(p.getMetric(m).getComplejidadMedia()));
		cambiarColor(jLabelMinComplejidadMedia.getText(), jLabelMaxComplejidadMedia.getText(), p.getMetric(m).getComplejidadMedia(), jLabelComplejidadMedia);
		// Must run after every cambiarColor call above, because the bars are computed purely from
		// the foreground colours just assigned to the Tool value labels.
		rellenarBarras(0);
	}

	/**
	 * Obtiene los valores pasados por parametro y los muestra en las etiquetas correspondientes a los intervalos de la 
	 * segunda categoría de intervalos.
	 * 
	 * @param valores ArrayList con los intervalos a mostrar seguidos <i>[valor minimo, valor máximo]</i>
	 */
	private void setIntervalosProyectoComponente(ArrayList<String> valores){
		// Positions are fixed: even indexes are minimums and odd indexes maximums, pair 0–1 for
		// comments, 2–3 methods, 4–5 statements per method, 6–7 block depth, 8–9 complexity. A
		// list shorter than ten entries makes get throw IndexOutOfBoundsException.
		jLabelMinPorcentajeComentariosUBU.setText(valores.get(0));
		jLabelMaxPorcentajeComentariosUBU.setText(valores.get(1));
		jLabelMinNumeroMetodosUBU.setText(valores.get(2));
		jLabelMaxNumeroMetodosUBU.setText(valores.get(3));
		jLabelMinMediaSentenciasMetodoUBU.setText(valores.get(4));
		jLabelMaxMediaSentenciasMetodoUBU.setText(valores.get(5));
		jLabelMinProfundidadMediaBloquesUBU.setText(valores.get(6));
		jLabelMaxProfundidadMediaBloquesUBU.setText(valores.get(7));
		// Only the five checked rows receive bounds; the conditional-percentage UBU bounds keep
		// the "-" set in initComponents.
		jLabelMinComplejidadMediaUBU.setText(valores.get(8));
		jLabelMaxComplejidadMediaUBU.setText(valores.get(9));
	}

	/**
	 * Muestra los valores de la métrica indicada del objeto Project que se le pasa por parametro y ejecuta la función
	 * <tt>cambiarColor</tt> para los valores de la categoría de intervalos UBU.
	 * 
	 * @param p Project Objeto Project a mostrar
	 * @param m int Métrica de la que mostrar los datos
	 */
	private void setValoresProyectoComponente(Project p, int m){
		// Same display and colouring as setValoresProyecto but into the UBU column, using the
		// bounds last written by setIntervalosProyectoComponente or, before any component was
		// analysed, the defaults from initComponents.
		jLabelPorcentajeComentariosUBU.setText(String.valueOf(p.getMetric(m).getPorcentajeLineasComentarios()));
		cambiarColor(jLabelMinPorcentajeComentariosUBU.getText(), jLabelMaxPorcentajeComentariosUBU.getText(), p.getMetric(m).getPorcentajeLineasComentarios(), jLabelPorcentajeComentariosUBU);
		jLabelNumeroMetodosUBU.setText(String.valueOf(p.getMetric(m).getMetodosPorClase()));
		cambiarColor(jLabelMinNumeroMetodosUBU.getText(), jLabelMaxNumeroMetodosUBU.getText(), p.getMetric(m).getMetodosPorClase(), jLabelNumeroMetodosUBU);
		// Same language rule as the Tool column: only "Java" shows conditional percentage and
		// statements per method, other languages show "-" and declarations per method.
		if(p.getLanguage().equals("Java")){
			jLabelPorcentajeSentenciasCondUBU.setText(String.valueOf(p.getMetric(m).getPorcentajeSentenciasCondicionales()));
			jLabelMediaSentenciasMetodoUBU.setText(String.valueOf(p.getMetric(m).getMediaSentenciasPorMetodo()));
			cambiarColor(jLabelMinMediaSentenciasMetodoUBU.getText(), jLabelMaxMediaSentenciasMetodoUBU.getText(), p.getMetric(m).getMediaSentenciasPorMetodo(), jLabelMediaSentenciasMetodoUBU);
		}
		else{
			jLabelPorcentajeSentenciasCondUBU.setText("-");
			jLabelMediaSentenciasMetodoUBU.setText(String.valueOf(p.getMetric(m).getDeclaracionesPorMetodo()));
			cambiarColor(jLabelMinMediaSentenciasMetodoUBU.getText(), jLabelMaxMediaSentenciasMetodoUBU.getText(), p.getMetric(m).getDeclaracionesPorMetodo(), jLabelMediaSentenciasMetodoUBU);
		}
		jLabelProfundidadMediaBloquesUBU.setText(String.valueOf(p.getMetric(m).getProfundidadMediaBloque()));
		cambiarColor(jLabelMinProfundidadMediaBloquesUBU.getText(), jLabelMaxProfundidadMediaBloquesUBU.getText(), p.getMetric(m).getProfundidadMediaBloque(), jLabelProfundidadMediaBloquesUBU);
		jLabelComplejidadMediaUBU.setText(String.valueOf(p.getMetric(m).getComplejidadMedia()));
		cambiarColor(jLabelMinComplejidadMediaUBU.getText(), jLabelMaxComplejidadMediaUBU.getText(), p.getMetric(m).getComplejidadMedia(), jLabelComplejidadMediaUBU);
		// Index 1 selects the UBU branch of rellenarBarras, which reads the colours just set on
		// the UBU value labels.
		rellenarBarras(1);
	}

	/**
	 * Establece el porcentaje de cumplimiento de los intervalos para la categoría que coincida con la pasada por parametro.
	 * 
	 * <p><b>pre</b>
	 * </ul>
	 *   <li>i == 0 o i == 1</li>
	 * </ul>
	 * 
	 * @param i 0 para categoría de intervalos de Tool o 1 para Intervalos UBU
	 */
	private void rellenarBarras(int i){
		// Any value other than 0 falls into the UBU branch, so callers must pass 0 or 1
		// deliberately. Both branches follow the same scheme on their own labels and bars.
		if(i==0){
			// Float counters keep nfallos/total from being integer division; with ints, one
			// failure out of two would give 0 instead of 50.
			float nfallos = 0;
			float total = 2;
			// Identity comparison works because cambiarColor sets Color.red, which is the same
			// constant object as Color.RED; labels reset by sinColor are black and count as
			// passing.
			if(jLabelPorcentajeComentarios.getForeground()==Color.RED){
				// Documentation has a single check, so the bar is either full red with "0/1" when
				// it fails or empty with "1/1" when it passes.
				jProgressBarDocumentacionTool.setValue(100);
				jProgressBarDocumentacionTool.setString("0/1");
			}
			else{
				jProgressBarDocumentacionTool.setValue(0);
				jProgressBarDocumentacionTool.setString("1/1");
			}
			// Structure has two checks, methods per class and statements per method, each adding
			// one failure when its label is red.
			if(jLabelNumeroMetodos.getForeground()==Color.RED)
				nfallos++;
			if(jLabelMediaSentenciasMetodo.getForeground()==Color.RED)
				nfallos++;
			// With one red label: (1/2)*100 = 50 fills half the bar; with two, 100 fills it; with
			// none, 0 leaves it green. JProgressBar defaults to a 0–100 range, so the value reads
			// directly as a percentage.
			jProgressBarEstructuraTool.setValue((int)((nfallos/total)*100));
			// The text counts passes, not failures: one failure of two gives "1/2", two failures
			// give "0/2".
			jProgressBarEstructuraTool.setString(""+(int)(total-nfallos)+"/"+(int)total);
			// Counters are reset so the complexity bar counts only its own two checks, block depth
			// and average complexity.
			nfallos=0; total=2;
			if(jLabelProfundidadMediaBloques.getForeground()==Color.RED)
				nfallos++;
			if(jLabelComplejidadMedia.getForeground()==Color.RED)
				nfallos++;
			jProgressBarComplejidadTool.setValue((int)((nfallos/total)*100));
			jProgressBarComplejidadTool.setString(""+(int)(total-nfallos)+"/"+(int)total);
			// Without painting the string the bars would show only fill and the pass/total text
			// set above would not appear.
			jProgressBarDocumentacionTool.setStringPainted(true);
			jProgressBarEstructuraTool.setStringPainted(true);
			jProgressBarComplejidadTool.setStringPainted(true);
		}
		else{
			// Mirror of the Tool branch over the UBU labels and bars; the same counts and strings
			// apply.
			float nfallos = 0;
			float total = 2;
			// Same identity check on Color.RED as in the Tool branch, applied to the UBU comments
			// label.
			if(jLabelPorcentajeComentariosUBU.getForeground()==Color.RED){
				jProgressBarDocumentacionUBU.setValue(100);
				jProgressBarDocumentacionUBU.setString("0/1");
			}
			else{
				jProgressBarDocumentacionUBU.setValue(0);
				jProgressBarDocumentacionUBU.setString("1/1");
			}
			if(jLabelNumeroMetodosUBU.getForeground()==Color.RED)
				nfallos++;
			if(jLabelMediaSentenciasMetodoUBU.getForeground()==Color.RED)
				nfallos++;
			// One UBU structure failure gives value 50 and text "1/2", exactly as in the Tool
			// branch.
			jProgressBarEstructuraUBU.setValue((int)((nfallos/total)*100));
			jProgressBarEstructuraUBU.setString(""+(int)(total-nfallos)+"/"+(int)total);
			nfallos=0; total=2;
			if(jLabelProfundidadMediaBloquesUBU.getForeground()==Color.RED)
				nfallos++;
			if(jLabelComplejidadMediaUBU.getForeground()==Color.RED)
				nfallos++;
			// Complexity bar for UBU, from block depth and average complexity labels.
			jProgressBarComplejidadUBU.setValue((int)((nfallos/total)*100));
			jProgressBarComplejidadUBU.setString(""+(int)(total-nfallos)+"/"+(int)total);
			jProgressBarDocumentacionUBU.setStringPainted(true);
			jProgressBarEstructuraUBU.setStringPainted(true);
			jProgressBarComplejidadUBU.setStringPainted(true);
		}
	}

	/**
	 * Pone en rojo la fuente de la etiqueta pasada por parametro si el valor no se encuentra entre los valores mínimo y máximo 
	 * definidos, y en verde si se encuentra.
	 * 
	 * @param min String Valor mínimo permitido por la metrica
	 * @param max String Valor máximo permitido por la metrica
	 * @param valor float Valor de la métrica a analizar
	 * @param l JLabel Etiqueta cuya fuente cambiará según el valor se encuentre o no en el intervalo
	 */
	private void cambiarColor(String min, String max, float valor, JLabel l){
		// Both bounds come from label text, so each must parse as a float; "-" or empty text makes
		// Float.parseFloat throw NumberFormatException, which is why the conditional-percentage
		// row, whose bounds are "-", is never passed here.
		float minimo = Float.parseFloat(min);
		float maximo = Float.parseFloat(max);
		// The interval is inclusive on both ends: with bounds 1 and 2.2, values 1.0 and 2.2 are
		// green while 0.9 and 2.3 are red. A NaN value compares false both ways and therefore ends
		// green.
		if(valor < minimo || valor > maximo)
			l.setForeground(Color.red);
		else
			l.setForeground(Color.GREEN);
	}

	/**
	 * Pone el color de fuente por defecto de la etiqueta pasada por parametro.
	 * 
	 * @param l JLabel Etiqueta a cambiar
	 */
	private void sinColor(JLabel l){
		// Black is not Color.RED, so a label reset here counts as passing in rellenarBarras until
		// it is coloured again.
		l.setForeground(Color.BLACK);
	}

	/**
	 * Limpia todas las etiquetas con datos sobre el proyecto al que pertenece la metrica actual y las etiquetas con los valores
	 * de la metrica.
	 * 
	 * <p><b>post</b>
	 * </ul>
	 *   <li>Todas las etiquetas tienen el valor "-"</li>
	 * </ul>
	 */
	private void limpiarDatos(){
		// Only value labels are reset; the Tool and UBU Min/Max labels keep their text, so the
		// intervals survive clearing and a later analysis uses the bounds last shown.
		jLabelNombre.setText("-");
		jLabelLenguaje.setText("-");
		jLabelLineasCodigo.setText("-");
		jLabelNumeroSentencias.setText("-");
		jLabelPorcentajeComentarios.setText("-");
		sinColor(jLabelPorcentajeComentarios);
		jLabelNumeroMetodos.setText("-");
		sinColor(jLabelNumeroMetodos);
		// The conditional-percentage labels are never coloured, so only their text is reset.
		jLabelPorcentajeSentenciasCond.setText("-");
		jLabelMediaSentenciasMetodo.setText("-");
		sinColor(jLabelMediaSentenciasMetodo);
		jLabelProfundidadMediaBloques.setText("-");
		sinColor(jLabelProfundidadMediaBloques);
		jLabelComplejidadMedia.setText("-");
		sinColor(jLabelComplejidadMedia);
		// Class count is reset here too, even though nothing colours it.
		jLabelNumeroClases.setText("-");
		sinColor(jLabelNumeroClases);
		// UBU value labels are reset the same way, giving them black text so stale red or green
		// from a previous file does not show.
		jLabelPorcentajeComentariosUBU.setText("-");
		sinColor(jLabelPorcentajeComentariosUBU);
		jLabelNumeroMetodosUBU.setText("-");
		sinColor(jLabelNumeroMetodosUBU);
		jLabelPorcentajeSentenciasCondUBU.setText("-");
		jLabelMediaSentenciasMetodoUBU.setText("-");
		sinColor(jLabelMediaSentenciasMetodoUBU);
		jLabelProfundidadMediaBloquesUBU.setText("-");
		sinColor(jLabelProfundidadMediaBloquesUBU);
		jLabelComplejidadMediaUBU.setText("-");
		sinColor(jLabelComplejidadMediaUBU);
	}

	/**
	 * Rellena el combo <tt>jCBoxListaComponentes</tt> con las 6 categorías de componentes.
	 */
	private void llenarComboComponentes(){
		// Removing first keeps the combo at exactly six entries when a file is chosen more than
		// once.
		jCBoxListaComponentes.removeAllItems();
		// The item order defines the index used by the switch in
		// jButtonAnalizarComponenteActionPerformed: 0 General, 1 Excepciones, 2 Interfaz, 3
		// Modelo, 4 Controlador, 5 Pruebas. Reordering these lines without changing the switch
		// pairs a name with the wrong interval list.
		jCBoxListaComponentes.addItem("General");
		jCBoxListaComponentes.addItem("Excepciones");
		jCBoxListaComponentes.addItem("Interfaz");
		jCBoxListaComponentes.addItem("Modelo");
		jCBoxListaComponentes.addItem("Controlador");
		jCBoxListaComponentes.addItem("Pruebas");
	}

	/**
	 * Añade los valores para cada intervalo.
	 */
	private void llenarListasValoresComponentes(){
		// Each block appends ten values as [min, max] pairs in the order comments, methods,
		// statements per method, block depth, complexity; setIntervalosProyectoComponente reads
		// only indexes 0 to 9 of the chosen list.
		listaGeneral.add("2.3");
		listaGeneral.add("46.3");
		listaGeneral.add("3.66");
		listaGeneral.add("35.27");
		listaGeneral.add("3.72");
		listaGeneral.add("64.87");
		listaGeneral.add("1.33");
		listaGeneral.add("4.59");
		listaGeneral.add("1.35");
		listaGeneral.add("10.48");
		// Bounds for the "Excepciones" entry, combo index 1.
		listaExcepcion.add("36.9");
		listaExcepcion.add("56.9");
		listaExcepcion.add("1.75");
		listaExcepcion.add("4");
		listaExcepcion.add("1");
		listaExcepcion.add("5.7");
		listaExcepcion.add("0.84");
		listaExcepcion.add("2.2");
		listaExcepcion.add("1");
		listaExcepcion.add("2.6");
		// Bounds for the "Interfaz" entry, combo index 2.
		listaInterfaz.add("23.4");
		listaInterfaz.add("35");
		listaInterfaz.add("3.9");
		listaInterfaz.add("7.4");
		listaInterfaz.add("5.3");
		listaInterfaz.add("9.3");
		listaInterfaz.add("1.8");
		listaInterfaz.add("2.6");
		listaInterfaz.add("1.8");
		listaInterfaz.add("2.8");
		// Bounds for the "Modelo" entry, combo index 3.
		listaModelo.add("41.9");
		listaModelo.add("46");
		listaModelo.add("6.5");
		listaModelo.add("9.2");
		listaModelo.add("2.6");
		listaModelo.add("4");
		listaModelo.add("1.4");
		listaModelo.add("1.9");
		listaModelo.add("1.3");
		listaModelo.add("2");
		// Bounds for the "Controlador" entry, combo index 4.
		listaControlador.add("32");
		listaControlador.add("44.7");
		listaControlador.add("3");
		listaControlador.add("11.1");
		listaControlador.add("5.6");
		listaControlador.add("9.7");
		listaControlador.add("1.8");
		listaControlador.add("2.3");
		listaControlador.add("1.9");
		listaControlador.add("2.9");
		// Bounds for the "Pruebas" entry, combo index 5.
		listaPrueba.add("10.7");
		listaPrueba.add("26.8");
		listaPrueba.add("5.5");
		listaPrueba.add("9.2");
		listaPrueba.add("4.5");
		listaPrueba.add("9.1");
		listaPrueba.add("1.4");
		listaPrueba.add("1.8");
		listaPrueba.add("1");
		listaPrueba.add("1.9");
	}

	/**
	 * Oculta todos las etiquetas, combos y botones que se mostrarán una vez se obtengan los datos de algún analisis.
	 */
	private void ocultarBotones(){
		// Returns the window to its state before any file is loaded;
		// jButtonSeleccionarActionPerformed calls this first and then shows only the controls that
		// match the parsed file.
		jLabelInfo2.setVisible(false);
		jCBoxListaFicheros.setVisible(false);
		jButtonAnalizarValoresTool.setVisible(false);
		jButtonAnalizarArchivo.setVisible(false);
		jCBoxListaComponentes.setVisible(false);
		jButtonAnalizarComponente.setVisible(false);
		jLabelInfoComponentes.setVisible(false);
		// Hiding the clear button as well means it is visible only while results can be shown.
		jButtonLimpiar.setVisible(false);
		// The file name is dropped from the label, so after clearing the panel no longer shows
		// which file was loaded, although the file and project fields keep their values.
		jLabelArchivoSeleccionado.setText("Archivo seleccionado: ");
	}

	/**
	 * Reinicia los colores y valores de todas las barras de porcentaje.
	 */
	private void reiniciarBarras(){
		// Restores the colours set in init and empties value and text; string painting stays
		// enabled, so each bar shows empty text rather than a default percentage.
		jProgressBarDocumentacionTool.setBackground(Color.green);
		jProgressBarDocumentacionTool.setForeground(Color.red);
		jProgressBarDocumentacionTool.setValue(0);
		jProgressBarDocumentacionTool.setString("");
		// Only this bar is resized; the layout manager sets component bounds again on the next
		// layout pass.
		jProgressBarDocumentacionTool.setSize(100, 5);
		jProgressBarEstructuraTool.setBackground(Color.green);
		jProgressBarEstructuraTool.setForeground(Color.red);
		jProgressBarEstructuraTool.setValue(0);
		jProgressBarEstructuraTool.setString("");
		jProgressBarComplejidadTool.setBackground(Color.green);
		jProgressBarComplejidadTool.setForeground(Color.red);
		jProgressBarComplejidadTool.setValue(0);
		jProgressBarComplejidadTool.setString("");
		jProgressBarDocumentacionUBU.setBackground(Color.green);
		jProgressBarDocumentacionUBU.setForeground(Color.red);
		jProgressBarDocumentacionUBU.setValue(0);
		jProgressBarDocumentacionUBU.setString("");
		jProgressBarEstructuraUBU.setBackground(Color.green);
		jProgressBarEstructuraUBU.setForeground(Color.red);
		jProgressBarEstructuraUBU.setValue(0);
		jProgressBarEstructuraUBU.setString("");
		jProgressBarComplejidadUBU.setBackground(Color.green);
		jProgressBarComplejidadUBU.setForeground(Color.red);
		jProgressBarComplejidadUBU.setValue(0);
		jProgressBarComplejidadUBU.setString("");
	}

	// Crea, configura y coloca todos los componentes de la ventana.
	@SuppressWarnings("unchecked")
	private void initComponents() {

		// Every component field is created here before any property is set, so the listeners and
		// layout below can refer to all of them.
		jPanel1 = new JPanel();
		jLabel1 = new JLabel();
		jLabel2 = new JLabel();
		jLabel3 = new JLabel();
		jLabel4 = new JLabel();
		jLabel7 = new JLabel();
		jLabel8 = new JLabel();
		jLabel9 = new JLabel();
		jLabel10 = new JLabel();
		jLabel13 = new JLabel();
		jLabel14 = new JLabel();
		jLabel15 = new JLabel();
		jLabel17 = new JLabel();
		jLabel19 = new JLabel();
		jLabelLenguaje = new JLabel();
		jLabelLineasCodigo = new JLabel();
		jLabelNumeroSentencias = new JLabel();
		jLabelMinPorcentajeComentarios = new JLabel();
		jLabelPorcentajeComentarios = new JLabel();
		jLabelMinNumeroMetodos = new JLabel();
		jLabelNumeroMetodos = new JLabel();
		jLabelMinPorcentajeSentenciasCond = new JLabel();
		jLabelPorcentajeSentenciasCond = new JLabel();
		jLabelMinMediaSentenciasMetodo = new JLabel();
		jLabelMaxMediaSentenciasMetodo = new JLabel();
		jLabelMediaSentenciasMetodo = new JLabel();
		jLabelMinProfundidadMediaBloques = new JLabel();
		jLabelMaxProfundidadMediaBloques = new JLabel();
		jLabelProfundidadMediaBloques = new JLabel();
		jLabelMinComplejidadMedia = new JLabel();
		jLabelMaxComplejidadMedia = new JLabel();
		jLabelComplejidadMedia = new JLabel();
		jLabelMaxPorcentajeComentarios = new JLabel();
		jLabelMaxNumeroMetodos = new JLabel();
		jLabelMaxPorcentajeSentenciasCond = new JLabel();
		jLabelNombre = new JLabel();
		jLabel22 = new JLabel();
		jButtonSeleccionar = new JButton();
		jLabelArchivoSeleccionado = new JLabel();
		jButtonAnalizarValoresTool = new JButton();
		jLabel5 = new JLabel();
		jLabelInfo2 = new JLabel();
		jCBoxListaFicheros = new JComboBox();
		jButtonAnalizarArchivo = new JButton();
		jLabel18 = new JLabel();
		jLabel16 = new JLabel();
		jLabel20 = new JLabel();
		jLabel21 = new JLabel();
		jLabel6 = new JLabel();
		jLabelNumeroClases = new JLabel();
		jProgressBarDocumentacionTool = new JProgressBar();
		jProgressBarEstructuraTool = new JProgressBar();
		jProgressBarComplejidadTool = new JProgressBar();
		jLabel25 = new JLabel();
		jLabel11 = new JLabel();
		jLabel12 = new JLabel();
		jLabel26 = new JLabel();
		jLabel27 = new JLabel();
		jLabel28 = new JLabel();
		jLabel29 = new JLabel();
		jProgressBarDocumentacionUBU = new JProgressBar();
		jProgressBarEstructuraUBU = new JProgressBar();
		jProgressBarComplejidadUBU = new JProgressBar();
		jLabelMinPorcentajeComentariosUBU = new JLabel();
		jLabelMaxPorcentajeComentariosUBU = new JLabel();
		jLabelPorcentajeComentariosUBU = new JLabel();
		jLabelMinNumeroMetodosUBU = new JLabel();
		jLabelMaxNumeroMetodosUBU = new JLabel();
		jLabelNumeroMetodosUBU = new JLabel();
		jLabelMinMediaSentenciasMetodoUBU = new JLabel();
		jLabelMaxMediaSentenciasMetodoUBU = new JLabel();
		jLabelMediaSentenciasMetodoUBU = new JLabel();
		jLabelMinPorcentajeSentenciasCondUBU = new JLabel();
		jLabelMaxPorcentajeSentenciasCondUBU = new JLabel();
		jLabelPorcentajeSentenciasCondUBU = new JLabel();
		jLabelMinProfundidadMediaBloquesUBU = new JLabel();
		jLabelMaxProfundidadMediaBloquesUBU = new JLabel();
		jLabelProfundidadMediaBloquesUBU = new JLabel();
		jLabelMinComplejidadMediaUBU = new JLabel();
		jLabelMaxComplejidadMediaUBU = new JLabel();
		jLabelComplejidadMediaUBU = new JLabel();
		jLabelInfoComponentes = new JLabel();
		jCBoxListaComponentes = new JComboBox();
		jButtonAnalizarComponente = new JButton();
		jButtonLimpiar = new JButton();

		// All visible components sit on this bordered white panel; the content pane holds only the
		// panel.
		jPanel1.setBackground(Color.WHITE);
		jPanel1.setBorder(BorderFactory.createLineBorder(Color.BLACK));

		jLabel1.setText("Nombre");

		jLabel2.setText("Lenguaje");

		jLabel3.setText("Lineas de codigo");

		jLabel4.setText("Numero de sentencias");

		jLabel7.setText("Porcentaje de lineas de comentario");

		jLabel8.setFont(new Font("Tahoma", Font.BOLD, 14)); // NOI18N
		jLabel8.setText("Complejidad");

		jLabel9.setText("Numero de metodos por clase");

		jLabel10.setText("Media de sentencias por metodo");

		jLabel13.setText("Media de profundidad de bloques");

		jLabel14.setText("Media de complejidad");

		// Min, Max and Valor headings of the Tool column; jLabel26, jLabel27 and jLabel28 repeat
		// them for the UBU column.
		jLabel15.setFont(new Font("Tahoma", Font.BOLD, 14)); // NOI18N
		jLabel15.setText("Min");

		jLabel17.setFont(new Font("Tahoma", Font.BOLD, 14)); // NOI18N
		jLabel17.setText("Max");

		jLabel19.setFont(new Font("Tahoma", Font.BOLD, 14)); // NOI18N
		jLabel19.setText("Valor");

		jLabelLenguaje.setFont(new Font("Tahoma", Font.PLAIN, 10)); // NOI18N
		jLabelLenguaje.setText("-");

		jLabelLineasCodigo.setText("-");

		jLabelNumeroSentencias.setText("-");

		// These label texts are the Tool interval itself: setValoresProyecto passes them to
		// cambiarColor, so editing a number here changes which values turn red.
		jLabelMinPorcentajeComentarios.setText("8");

		jLabelPorcentajeComentarios.setText("-");

		jLabelMinNumeroMetodos.setText("4");

		jLabelNumeroMetodos.setText("-");

		// The conditional-percentage bounds are "-" in both columns, and the code never passes
		// them to cambiarColor, which would fail to parse them.
		jLabelMinPorcentajeSentenciasCond.setText("-");

		jLabelPorcentajeSentenciasCond.setText("-");

		jLabelMinMediaSentenciasMetodo.setText("6");

		jLabelMaxMediaSentenciasMetodo.setText("12");

		jLabelMediaSentenciasMetodo.setText("-");

		jLabelMinProfundidadMediaBloques.setText("1");

		jLabelMaxProfundidadMediaBloques.setText("2.2");

		jLabelProfundidadMediaBloques.setText("-");

		jLabelMinComplejidadMedia.setText("2");

		jLabelMaxComplejidadMedia.setText("4");

		jLabelComplejidadMedia.setText("-");

		jLabelMaxPorcentajeComentarios.setText("22");

		jLabelMaxNumeroMetodos.setText("16");

		jLabelMaxPorcentajeSentenciasCond.setText("-");

		jLabelNombre.setFont(new Font("Tahoma", Font.PLAIN, 10)); // NOI18N
		jLabelNombre.setText("-");

		jLabel22.setFont(new Font("Tahoma", Font.PLAIN, 14)); // NOI18N
		jLabel22.setText("Seleccione el archivo .xml obtenido en SourceMonitor");

		jButtonSeleccionar.setText("Seleccionar");
		// Each listener only forwards to a named private handler, which keeps the logic outside
		// initComponents.
		jButtonSeleccionar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonSeleccionarActionPerformed(evt);
			}
		});

		// This initial text does not stay visible, because init runs ocultarBotones right after
		// initComponents and replaces it.
		jLabelArchivoSeleccionado.setText("Archivo seleccionado: Ninguno");

		jButtonAnalizarValoresTool.setText("Analizar valores Source Monitor");
		jButtonAnalizarValoresTool.setActionCommand("Analizar valores");
		jButtonAnalizarValoresTool.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonAnalizarValoresToolActionPerformed(evt);
			}
		});

		// Line of underscores used as a visual separator between the controls and the results; the
		// layout gives it a fixed width of 468.
		jLabel5.setText("_______________________________________________________");

		jLabelInfo2.setText("Archivo .xml con valores de varios archivos, seleccione uno:");

		// Placeholder items; jButtonSeleccionarActionPerformed removes them and adds metric names
		// when a file has more than one metric.
		jCBoxListaFicheros.setModel(new DefaultComboBoxModel(new String[] { "Item 1",
				"Item 2", "Item 3", "Item 4" }));
		// Its handler does nothing; the choice takes effect only when jButtonAnalizarArchivo is
		// pressed.
		jCBoxListaFicheros.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jCBoxListaFicherosActionPerformed(evt);
			}
		});

		jButtonAnalizarArchivo.setText("Analizar valores");
		jButtonAnalizarArchivo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonAnalizarArchivoActionPerformed(evt);
			}
		});

		jLabel18.setText("Porcentaje de sentencias condicionales");

		jLabel16.setFont(new Font("Tahoma", Font.BOLD, 14)); // NOI18N
		jLabel16.setText("Documentacion");

		jLabel20.setFont(new Font("Tahoma", Font.BOLD, 14)); // NOI18N
		jLabel20.setText("Estructura");

		jLabel21.setFont(new Font("Tahoma", Font.BOLD, 14)); // NOI18N
		jLabel21.setText("Tamano");

		jLabel6.setText("Numero de clases");

		jLabelNumeroClases.setText("-");

		jProgressBarDocumentacionTool.setFont(new Font("Tahoma", Font.PLAIN, 9)); // NOI18N
		// Tooltip text for the Tool documentation bar, shown as written.
		jProgressBarDocumentacionTool.setToolTipText("Cobertura DocumentaciÃ³n Tool");
		// Fixed minimum and maximum size for the first Tool bar; the other bars take their widths
		// from the layout groups.
		jProgressBarDocumentacionTool.setMaximumSize(new Dimension(146, 14));
		jProgressBarDocumentacionTool.setMinimumSize(new Dimension(146, 14));

		jProgressBarEstructuraTool.setFont(new Font("Tahoma", Font.PLAIN, 9)); // NOI18N
		jProgressBarEstructuraTool.setToolTipText("Cobertura Estructura Tool");

		jProgressBarComplejidadTool.setFont(new Font("Tahoma", Font.PLAIN, 9)); // NOI18N
		jProgressBarComplejidadTool.setToolTipText("Cobertura Complejidad Tool");

		jLabel25.setFont(new Font("Tahoma", Font.BOLD, 14)); // NOI18N
		jLabel25.setText("Cobertura tool");

		jLabel11.setFont(new Font("Tahoma", Font.BOLD, 14)); // NOI18N
		jLabel11.setText("Intervalos Tool");

		jLabel12.setFont(new Font("Tahoma", Font.BOLD, 14)); // NOI18N
		jLabel12.setText("Intervalos UBU");

		jLabel26.setFont(new Font("Tahoma", Font.BOLD, 14)); // NOI18N
		jLabel26.setText("Min");

		jLabel27.setFont(new Font("Tahoma", Font.BOLD, 14)); // NOI18N
		jLabel27.setText("Max");

		jLabel28.setFont(new Font("Tahoma", Font.BOLD, 14)); // NOI18N
		jLabel28.setText("Valor");

		jLabel29.setFont(new Font("Tahoma", Font.BOLD, 14)); // NOI18N
		jLabel29.setText("Cobertura UBU");

		jProgressBarDocumentacionUBU.setFont(new Font("Tahoma", Font.PLAIN, 9)); // NOI18N
		jProgressBarDocumentacionUBU.setToolTipText("Cobertura DocumentaciÃ³n UBU");

		jProgressBarEstructuraUBU.setFont(new Font("Tahoma", Font.PLAIN, 9)); // NOI18N
		jProgressBarEstructuraUBU.setToolTipText("Cobertura Estructura UBU");

		jProgressBarComplejidadUBU.setFont(new Font("Tahoma", Font.PLAIN, 9)); // NOI18N
		jProgressBarComplejidadUBU.setToolTipText("Cobertura Complejidad UBU");

		// UBU bounds start equal to the Tool bounds and are overwritten by
		// setIntervalosProyectoComponente once a component is analysed.
		jLabelMinPorcentajeComentariosUBU.setText("8");

		jLabelMaxPorcentajeComentariosUBU.setText("22");

		jLabelPorcentajeComentariosUBU.setText("-");

		jLabelMinNumeroMetodosUBU.setText("4");

		jLabelMaxNumeroMetodosUBU.setText("16");

		jLabelNumeroMetodosUBU.setText("-");

		jLabelMinMediaSentenciasMetodoUBU.setText("6");

		jLabelMaxMediaSentenciasMetodoUBU.setText("12");

		jLabelMediaSentenciasMetodoUBU.setText("-");

		// Conditional-percentage UBU bounds stay "-" because setIntervalosProyectoComponente never
		// writes them.
		jLabelMinPorcentajeSentenciasCondUBU.setText("-");

		jLabelMaxPorcentajeSentenciasCondUBU.setText("-");

		jLabelPorcentajeSentenciasCondUBU.setText("-");

		jLabelMinProfundidadMediaBloquesUBU.setText("1");

		jLabelMaxProfundidadMediaBloquesUBU.setText("2.2");

		jLabelProfundidadMediaBloquesUBU.setText("-");

		jLabelMinComplejidadMediaUBU.setText("2");

		jLabelMaxComplejidadMediaUBU.setText("4");

		jLabelComplejidadMediaUBU.setText("-");

		jLabelInfoComponentes.setText("Analisis por componentes, seleccione uno:");

		// Placeholders replaced by llenarComboComponentes when a file is selected.
		jCBoxListaComponentes.setModel(new DefaultComboBoxModel(new String[] { "Item 1",
				"Item 2", "Item 3", "Item 4" }));
		jCBoxListaComponentes.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jCBoxListaComponentesActionPerformed(evt);
			}
		});

		jButtonAnalizarComponente.setText("Analizar valores UBU");
		jButtonAnalizarComponente.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonAnalizarComponenteActionPerformed(evt);
			}
		});

		jButtonLimpiar.setText("Limpiar resultados");
		jButtonLimpiar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonLimpiarActionPerformed(evt);
			}
		});

		// jPanel1 uses GroupLayout, which requires every component to appear in both the
		// horizontal and the vertical group; a component added to only one axis makes the layout
		// fail with an exception.
		GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
		jPanel1.setLayout(jPanel1Layout);
		// Horizontal axis: nested groups build the columns, from left to right the row captions,
		// Tool Min, Tool Max, Tool value and Tool bars, then UBU Min, Max, value and UBU bars,
		// with fixed pixel gaps between them. The controls at the top share the leading edge.
		jPanel1Layout
				.setHorizontalGroup(jPanel1Layout
						.createParallelGroup(Alignment.LEADING)
						.addGroup(
								jPanel1Layout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												jPanel1Layout
														.createParallelGroup(
																Alignment.LEADING)
														.addGroup(
																jPanel1Layout
																		.createSequentialGroup()
																		.addGroup(
																				jPanel1Layout
																						.createParallelGroup(
																								Alignment.LEADING)
																						.addGroup(
																								jPanel1Layout
																										.createSequentialGroup()
																										.addComponent(
																												jLabel22)
																										.addGap(35,
																												35,
																												35)
																										.addComponent(
																												jButtonSeleccionar))
																						.addGroup(
																								jPanel1Layout
																										.createSequentialGroup()
																										.addComponent(
																												jButtonAnalizarValoresTool)
																										.addPreferredGap(
																												ComponentPlacement.RELATED)
																										.addComponent(
																												jLabelInfo2))
																						.addGroup(
																								jPanel1Layout
																										.createSequentialGroup()
																										.addComponent(
																												jCBoxListaFicheros,
																												GroupLayout.PREFERRED_SIZE,
																												186,
																												GroupLayout.PREFERRED_SIZE)
																										.addGap(18,
																												18,
																												18)
																										.addComponent(
																												jButtonAnalizarArchivo))
																						.addComponent(
																								jLabel5,
																								GroupLayout.PREFERRED_SIZE,
																								468,
																								GroupLayout.PREFERRED_SIZE)
																						.addGroup(
																								jPanel1Layout
																										.createSequentialGroup()
																										.addGroup(
																												jPanel1Layout
																														.createParallelGroup(
																																Alignment.LEADING,
																																false)
																														.addComponent(
																																jCBoxListaComponentes,
																																0,
																																GroupLayout.DEFAULT_SIZE,
																																Short.MAX_VALUE)
																														.addComponent(
																																jLabelInfoComponentes))
																										.addGap(47,
																												47,
																												47)
																										.addComponent(
																												jButtonAnalizarComponente))
																						.addGroup(
																								jPanel1Layout
																										.createSequentialGroup()
																										.addGap(10,
																												10,
																												10)
																										.addGroup(
																												jPanel1Layout
																														.createParallelGroup(
																																Alignment.LEADING)
																														.addComponent(
																																jLabel6)
																														.addComponent(
																																jLabel3)
																														.addComponent(
																																jLabel4))
																										.addGap(33,
																												33,
																												33)
																										.addGroup(
																												jPanel1Layout
																														.createParallelGroup(
																																Alignment.LEADING)
																														.addComponent(
																																jLabelNumeroSentencias)
																														.addComponent(
																																jLabelNumeroClases)
																														.addComponent(
																																jLabelLineasCodigo)))
																						.addComponent(
																								jLabel21)
																						.addGroup(
																								jPanel1Layout
																										.createSequentialGroup()
																										.addGroup(
																												jPanel1Layout
																														.createParallelGroup(
																																Alignment.LEADING)
																														.addComponent(
																																jLabel2)
																														.addComponent(
																																jLabel1))
																										.addGap(70,
																												70,
																												70)
																										.addGroup(
																												jPanel1Layout
																														.createParallelGroup(
																																Alignment.LEADING)
																														.addComponent(
																																jLabelLenguaje)
																														.addComponent(
																																jLabelNombre)))
																						.addGroup(
																								jPanel1Layout
																										.createSequentialGroup()
																										.addGroup(
																												jPanel1Layout
																														.createParallelGroup(
																																Alignment.LEADING)
																														.addGroup(
																																jPanel1Layout
																																		.createSequentialGroup()
																																		.addGroup(
																																				jPanel1Layout
																																						.createParallelGroup(
																																								Alignment.LEADING)
																																						.addGroup(
																																								jPanel1Layout
																																										.createSequentialGroup()
																																										.addGap(10,
																																												10,
																																												10)
																																										.addGroup(
																																												jPanel1Layout
																																														.createParallelGroup(
																																																Alignment.LEADING)
																																														.addComponent(
																																																jLabel9)
																																														.addComponent(
																																																jLabel10)))
																																						.addComponent(
																																								jLabel16)
																																						.addGroup(
																																								jPanel1Layout
																																										.createSequentialGroup()
																																										.addGap(10,
																																												10,
																																												10)
																																										.addComponent(
																																												jLabel7)))
																																		.addGap(33,
																																				33,
																																				33)
																																		.addGroup(
																																				jPanel1Layout
																																						.createParallelGroup(
																																								Alignment.LEADING)
																																						.addComponent(
																																								jLabelMinNumeroMetodos)
																																						.addComponent(
																																								jLabelMinMediaSentenciasMetodo)
																																						.addComponent(
																																								jLabelMinPorcentajeSentenciasCond)
																																						.addComponent(
																																								jLabelMinComplejidadMedia)
																																						.addComponent(
																																								jLabelMinProfundidadMediaBloques)
																																						.addComponent(
																																								jLabelMinPorcentajeComentarios)
																																						.addComponent(
																																								jLabel15))
																																		.addGap(38,
																																				38,
																																				38)
																																		.addGroup(
																																				jPanel1Layout
																																						.createParallelGroup(
																																								Alignment.LEADING)
																																						.addComponent(
																																								jLabel17)
																																						.addComponent(
																																								jLabelMaxNumeroMetodos)
																																						.addComponent(
																																								jLabelMaxMediaSentenciasMetodo)
																																						.addComponent(
																																								jLabelMaxPorcentajeSentenciasCond)
																																						.addComponent(
																																								jLabelMaxComplejidadMedia)
																																						.addComponent(
																																								jLabelMaxProfundidadMediaBloques)
																																						.addComponent(
																																								jLabelMaxPorcentajeComentarios)))
																														.addGroup(
																																jPanel1Layout
																																		.createSequentialGroup()
																																		.addGap(10,
																																				10,
																																				10)
																																		.addGroup(
																																				jPanel1Layout
																																						.createParallelGroup(
																																								Alignment.LEADING)
																																						.addComponent(
																																								jLabel13)
																																						.addComponent(
																																								jLabel18)
																																						.addComponent(
																																								jLabel14))))
																										.addGroup(
																												jPanel1Layout
																														.createParallelGroup(
																																Alignment.LEADING)
																														.addGroup(
																																jPanel1Layout
																																		.createSequentialGroup()
																																		.addGap(34,
																																				34,
																																				34)
																																		.addGroup(
																																				jPanel1Layout
																																						.createParallelGroup(
																																								Alignment.LEADING)
																																						.addGroup(
																																								jPanel1Layout
																																										.createSequentialGroup()
																																										.addGroup(
																																												jPanel1Layout
																																														.createParallelGroup(
																																																Alignment.LEADING)
																																														.addComponent(
																																																jLabel19)
																																														.addComponent(
																																																jLabelPorcentajeComentarios)
																																														.addComponent(
																																																jLabelProfundidadMediaBloques)
																																														.addComponent(
																																																jLabelPorcentajeSentenciasCond)
																																														.addComponent(
																																																jLabelMediaSentenciasMetodo)
																																														.addComponent(
																																																jLabelNumeroMetodos))
																																										.addGap(30,
																																												30,
																																												30)
																																										.addGroup(
																																												jPanel1Layout
																																														.createParallelGroup(
																																																Alignment.LEADING)
																																														.addGroup(
																																																jPanel1Layout
																																																		.createSequentialGroup()
																																																		.addGroup(
																																																				jPanel1Layout
																																																						.createParallelGroup(
																																																								Alignment.TRAILING)
																																																						.addComponent(
																																																								jButtonLimpiar)
																																																						.addGroup(
																																																								Alignment.LEADING,
																																																								jPanel1Layout
																																																										.createSequentialGroup()
																																																										.addGroup(
																																																												jPanel1Layout
																																																														.createParallelGroup(
																																																																Alignment.TRAILING)
																																																														.addComponent(
																																																																jProgressBarDocumentacionTool,
																																																																Alignment.LEADING,
																																																																0, 0,
																																																																Short.MAX_VALUE)
																																																														.addGroup(
																																																																Alignment.LEADING,
																																																																jPanel1Layout
																																																																		.createParallelGroup(
																																																																				Alignment.LEADING,
																																																																				false)
																																																																		.addComponent(
																																																																				jLabel25,
																																																																				GroupLayout.DEFAULT_SIZE,
																																																																				GroupLayout.DEFAULT_SIZE,
																																																																				Short.MAX_VALUE)
																																																																		.addComponent(
																																																																				jProgressBarEstructuraTool,
																																																																				0,
																																																																				0,
																																																																				Short.MAX_VALUE)))
																																																										.addGap(121,
																																																												121,
																																																												121)
																																																										.addGroup(
																																																												jPanel1Layout
																																																														.createParallelGroup(
																																																																Alignment.LEADING)
																																																														.addComponent(
																																																																jLabel26)
																																																														.addComponent(
																																																																jLabelMinPorcentajeComentariosUBU)
																																																														.addComponent(
																																																																jLabelMinNumeroMetodosUBU)
																																																														.addComponent(
																																																																jLabelMinMediaSentenciasMetodoUBU)
																																																														.addComponent(
																																																																jLabelMinPorcentajeSentenciasCondUBU)
																																																														.addComponent(
																																																																jLabelMinProfundidadMediaBloquesUBU)
																																																														.addComponent(
																																																																jLabelMinComplejidadMediaUBU))))
																																														.addGap(47,
																																																47,
																																																47)
																																														.addGroup(
																																																jPanel1Layout
																																																		.createParallelGroup(
																																																				Alignment.LEADING)
																																																		.addComponent(
																																																				jLabel27)
																																																		.addComponent(
																																																				jLabelMaxPorcentajeComentariosUBU)
																																																		.addComponent(
																																																				jLabelMaxNumeroMetodosUBU)
																																																		.addComponent(
																																																				jLabelMaxMediaSentenciasMetodoUBU)
																																																		.addComponent(
																																																				jLabelMaxPorcentajeSentenciasCondUBU)
																																																		.addComponent(
																																																				jLabelMaxProfundidadMediaBloquesUBU)
																																																		.addComponent(
																																																				jLabelMaxComplejidadMediaUBU))
																																														.addGap(50,
																																																50,
																																																50)
																																														.addGroup(
																																																jPanel1Layout
																																																		.createParallelGroup(
																																																				Alignment.LEADING)
																																																		.addComponent(
																																																				jLabelComplejidadMediaUBU)
																																																		.addComponent(
																																																				jLabelProfundidadMediaBloquesUBU)
																																																		.addComponent(
																																																				jLabelPorcentajeSentenciasCondUBU)
																																																		.addComponent(
																																																				jLabelMediaSentenciasMetodoUBU)
																																																		.addComponent(
																																																				jLabelNumeroMetodosUBU)
																																																		.addComponent(
																																																				jLabelPorcentajeComentariosUBU)
																																																		.addComponent(
																																																				jLabel28)
																																																		.addComponent(
																																																				jLabel12)))
																																		.addComponent(
																																				jProgressBarComplejidadTool,
																																				GroupLayout.PREFERRED_SIZE,
																																				101,
																																				GroupLayout.PREFERRED_SIZE))
																														.addGap(17,
																																17,
																																17)
																														.addGroup(
																																jPanel1Layout
																																		.createParallelGroup(
																																				Alignment.LEADING)
																																		.addComponent(
																																				jProgressBarDocumentacionUBU,
																																				0,
																																				0,
																																				Short.MAX_VALUE)
																																		.addComponent(
																																				jProgressBarComplejidadUBU,
																																				0,
																																				0,
																																				Short.MAX_VALUE)
																																		.addComponent(
																																				jProgressBarEstructuraUBU,
																																				0,
																																				0,
																																				Short.MAX_VALUE)
																																		.addComponent(
																																				jLabel29)))
																										.addComponent(
																												jLabelComplejidadMedia)))
																						.addGroup(
																								jPanel1Layout
																										.createSequentialGroup()
																										.addGap(6,
																												6,
																												6)
																										.addComponent(
																												jLabel11))))
																		.addComponent(
																				jLabel8)
																		.addComponent(
																				jLabel20))
														.addContainerGap(85,
																Short.MAX_VALUE))
														.addComponent(jLabelArchivoSeleccionado))));
		// Vertical axis: the top controls stack first, then the name and size rows, then one row
		// per section heading with its two bars beside it and one baseline-aligned row per metric,
		// so each metric's Tool and UBU labels line up on the same line.
		jPanel1Layout
				.setVerticalGroup(jPanel1Layout
						.createParallelGroup(Alignment.LEADING)
						.addGroup(
								jPanel1Layout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												jPanel1Layout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(jLabel22)
														.addComponent(
																jButtonSeleccionar)
														.addComponent(
																jButtonLimpiar))
										.addGap(13, 13, 13)
										.addComponent(jLabelArchivoSeleccionado)
										.addGap(7, 7, 7)
										.addGroup(
												jPanel1Layout
														.createParallelGroup(
																Alignment.TRAILING)
														.addComponent(jLabelInfo2)
														.addComponent(
																jButtonAnalizarValoresTool))
										.addPreferredGap(
												ComponentPlacement.UNRELATED)
										.addGroup(
												jPanel1Layout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(
																jCBoxListaFicheros,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																jButtonAnalizarArchivo))
										.addGap(18, 18, 18)
										.addComponent(jLabelInfoComponentes)
										.addPreferredGap(
												ComponentPlacement.UNRELATED)
										.addGroup(
												jPanel1Layout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(
																jCBoxListaComponentes,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																jButtonAnalizarComponente))
										.addPreferredGap(
												ComponentPlacement.UNRELATED)
										.addComponent(jLabel5,
												GroupLayout.PREFERRED_SIZE, 23,
												GroupLayout.PREFERRED_SIZE)
										.addGap(18, 18, 18)
										.addGroup(
												jPanel1Layout
														.createParallelGroup(
																Alignment.TRAILING)
														.addGroup(
																jPanel1Layout
																		.createSequentialGroup()
																		.addComponent(
																				jLabel1)
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addComponent(
																				jLabel2))
														.addGroup(
																jPanel1Layout
																		.createSequentialGroup()
																		.addComponent(
																				jLabelNombre)
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addComponent(
																				jLabelLenguaje)))
										.addGap(27, 27, 27)
										.addComponent(jLabel21)
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addGroup(
												jPanel1Layout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(jLabel3)
														.addComponent(
																jLabelLineasCodigo))
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addGroup(
												jPanel1Layout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(jLabel6)
														.addComponent(
																jLabelNumeroClases))
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addGroup(
												jPanel1Layout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(jLabel4)
														.addComponent(
																jLabelNumeroSentencias))
										.addGap(18, 18, 18)
										.addGroup(
												jPanel1Layout
														.createParallelGroup(
																Alignment.TRAILING)
														.addComponent(jLabel12)
														.addComponent(jLabel11))
										.addPreferredGap(
												ComponentPlacement.UNRELATED)
										.addGroup(
												jPanel1Layout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(jLabel19)
														.addComponent(jLabel17)
														.addComponent(jLabel15)
														.addComponent(jLabel25)
														.addComponent(jLabel26)
														.addComponent(jLabel27)
														.addComponent(jLabel28)
														.addComponent(jLabel29))
										.addGap(18, 18, 18)
										.addGroup(
												jPanel1Layout
														.createParallelGroup(
																Alignment.LEADING,
																false)
														.addComponent(
																jProgressBarDocumentacionUBU,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.DEFAULT_SIZE,
																Short.MAX_VALUE)
														.addComponent(
																jProgressBarDocumentacionTool,
																GroupLayout.DEFAULT_SIZE,
																17,
																Short.MAX_VALUE)
														.addComponent(
																jLabel16,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.DEFAULT_SIZE,
																Short.MAX_VALUE))
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addGroup(
												jPanel1Layout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(jLabel7)
														.addComponent(
																jLabelMinPorcentajeComentarios,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.DEFAULT_SIZE,
																Short.MAX_VALUE)
														.addComponent(
																jLabelMaxPorcentajeComentarios)
														.addComponent(
																jLabelPorcentajeComentarios)
														.addComponent(
																jLabelMinPorcentajeComentariosUBU,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.DEFAULT_SIZE,
																Short.MAX_VALUE)
														.addComponent(
																jLabelMaxPorcentajeComentariosUBU)
														.addComponent(
																jLabelPorcentajeComentariosUBU))
										.addGap(23, 23, 23)
										.addGroup(
												jPanel1Layout
														.createParallelGroup(
																Alignment.LEADING,
																false)
														.addComponent(
																jProgressBarEstructuraUBU,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.DEFAULT_SIZE,
																Short.MAX_VALUE)
														.addComponent(
																jProgressBarEstructuraTool,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.DEFAULT_SIZE,
																Short.MAX_VALUE)
														.addComponent(
																jLabel20,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.DEFAULT_SIZE,
																Short.MAX_VALUE))
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addGroup(
												jPanel1Layout
														.createParallelGroup(
																Alignment.LEADING)
														.addGroup(
																Alignment.TRAILING,
																jPanel1Layout
																		.createSequentialGroup()
																		.addComponent(
																				jLabel9)
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addComponent(
																				jLabel10))
														.addGroup(
																Alignment.TRAILING,
																jPanel1Layout
																		.createSequentialGroup()
																		.addGroup(
																				jPanel1Layout
																						.createParallelGroup(
																								Alignment.LEADING)
																						.addGroup(
																								jPanel1Layout
																										.createParallelGroup(
																												Alignment.BASELINE)
																										.addComponent(
																												jLabelNumeroMetodos)
																										.addComponent(
																												jLabelMaxNumeroMetodos)
																										.addComponent(
																												jLabelMinNumeroMetodosUBU)
																										.addComponent(
																												jLabelMaxNumeroMetodosUBU)
																										.addComponent(
																												jLabelNumeroMetodosUBU))
																						.addComponent(
																								jLabelMinNumeroMetodos))
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addGroup(
																				jPanel1Layout
																						.createParallelGroup(
																								Alignment.LEADING)
																						.addComponent(
																								jLabelMediaSentenciasMetodoUBU)
																						.addComponent(
																								jLabelMaxMediaSentenciasMetodoUBU)
																						.addComponent(
																								jLabelMinMediaSentenciasMetodoUBU)
																						.addComponent(
																								jLabelMediaSentenciasMetodo)
																						.addComponent(
																								jLabelMinMediaSentenciasMetodo)
																						.addComponent(
																								jLabelMaxMediaSentenciasMetodo))))
										.addGap(18, 18, 18)
										.addGroup(
												jPanel1Layout
														.createParallelGroup(
																Alignment.LEADING,
																false)
														.addComponent(
																jProgressBarComplejidadUBU,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.DEFAULT_SIZE,
																Short.MAX_VALUE)
														.addComponent(
																jProgressBarComplejidadTool,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.DEFAULT_SIZE,
																Short.MAX_VALUE)
														.addComponent(
																jLabel8,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.DEFAULT_SIZE,
																Short.MAX_VALUE))
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addGroup(
												jPanel1Layout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(jLabel18)
														.addComponent(
																jLabelMinPorcentajeSentenciasCond)
														.addComponent(
																jLabelMaxPorcentajeSentenciasCond)
														.addComponent(
																jLabelPorcentajeSentenciasCond)
														.addComponent(
																jLabelMinPorcentajeSentenciasCondUBU)
														.addComponent(
																jLabelMaxPorcentajeSentenciasCondUBU)
														.addComponent(
																jLabelPorcentajeSentenciasCondUBU))
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addGroup(
												jPanel1Layout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(jLabel13)
														.addComponent(
																jLabelMinProfundidadMediaBloques)
														.addComponent(
																jLabelMaxProfundidadMediaBloques)
														.addComponent(
																jLabelProfundidadMediaBloques)
														.addComponent(
																jLabelMinProfundidadMediaBloquesUBU)
														.addComponent(
																jLabelMaxProfundidadMediaBloquesUBU)
														.addComponent(
																jLabelProfundidadMediaBloquesUBU))
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addGroup(
												jPanel1Layout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(jLabel14)
														.addComponent(
																jLabelMinComplejidadMedia)
														.addComponent(
																jLabelMaxComplejidadMedia)
														.addComponent(
																jLabelComplejidadMedia)
														.addComponent(
																jLabelMinComplejidadMediaUBU)
														.addComponent(
																jLabelMaxComplejidadMediaUBU)
														.addComponent(
																jLabelComplejidadMediaUBU))
										.addGap(30, 30, 30)));

		// The content pane holds only jPanel1, kept at its preferred width horizontally and
		// stretched to the available height.
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addGroup(
						layout.createSequentialGroup()
								.addContainerGap()
								.addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addGroup(
						layout.createSequentialGroup()
								.addContainerGap()
								.addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addContainerGap()));
	}

	/**
	 * Muestra todos los datos obtenidos al leer el XML y pone la primera metrica como la actual.
	 * 
	 * @param evt ActionEvent
	 */
	private void jButtonAnalizarValoresToolActionPerformed(ActionEvent evt) {
		// Resets to the first metric, the only one when this button is visible, and records it in
		// actual so a later UBU analysis uses the same metric.
		actual=0;
		setValoresProyecto(project, 0);
	}

	/**
	 * Permite seleccionar el archivo XML en las carpetas del ordenador y ejecuta los métodos que detectan el tipo
	 * de análisis que tiene que mostrar.
	 * 
	 * @param evt ActionEvent
	 */
	private void jButtonSeleccionarActionPerformed(ActionEvent evt) {
		// A fresh chooser is built each time, so it does not remember the previous folder.
		JFileChooser fileChooser = new JFileChooser();
		// The dialog result is not checked; the code relies on getSelectedFile below to tell
		// whether something was chosen.
		fileChooser.showOpenDialog(this);
		file = fileChooser.getSelectedFile();
		// With no selected file nothing changes, and the previously loaded project and display
		// stay as they were.
		if (file != null) {
			// The parser singleton builds a Project from the absolute path; its result replaces
			// the previous project.
			project = XmlParser.getInstance().getMetricsList(file.getAbsolutePath());		
			// A new file always starts from metric 0, so a UBU analysis before choosing a metric
			// uses the first one.
			actual=0;
			// Hide, clear and reset first so that nothing from the previous file is still shown,
			// then reveal below only what this file needs.
			ocultarBotones();
			limpiarDatos();
			reiniciarBarras();
			jLabelArchivoSeleccionado.setText("Archivo seleccionado: ");
			// Appends the chosen file name to the prefix set on the line before, giving "Archivo
			// seleccionado: " followed by the name.
			jLabelArchivoSeleccionado.setText(jLabelArchivoSeleccionado.getText()+file.getName());
			// Several metrics show the file combo and its analysis button; a count of one or fewer
			// shows the single-metric button instead, which always analyses index 0.
			if(project.getNumMetrics()>1){
				jLabelInfo2.setVisible(true);
				// Clearing first drops the placeholders or the names from a previous file.
				jCBoxListaFicheros.removeAllItems();
				// The combo lists metric names in index order, which
				// jButtonAnalizarArchivoActionPerformed relies on when it maps the selected name
				// back to an index.
				for(int i=0; i<project.getNumMetrics();i++)
					jCBoxListaFicheros.addItem(project.getMetric(i).getNombre());
				jCBoxListaFicheros.setVisible(true);
				jButtonAnalizarArchivo.setVisible(true);
			}
			else{
				jButtonAnalizarValoresTool.setVisible(true);
			}
			// The component controls are shown for every file, whatever its metric count.
			llenarComboComponentes();
			// Appends the hard-coded interval values to the six lists read by
			// jButtonAnalizarComponenteActionPerformed.
			llenarListasValoresComponentes();
			jButtonAnalizarComponente.setVisible(true);
			jButtonLimpiar.setVisible(true);
			jLabelInfoComponentes.setVisible(true);
			jCBoxListaComponentes.setVisible(true);
		}
	}

	/**
	 * Muestra los datos de la métrica seleccionada en el combo y la pone como la actual.
	 * 
	 * @param evt ActionEvent
	 */
	private void jButtonAnalizarArchivoActionPerformed(ActionEvent evt) {
		// Maps the selected name back to a metric index by scanning all metrics; with no selection
		// equals is false for each name and nothing is shown.
		for(int i=0;i<project.getNumMetrics();i++)
			if(project.getMetric(i).getNombre().equals(jCBoxListaFicheros.getSelectedItem())){
				actual=i;
				setValoresProyecto(project, i);
			}
	}

	/**
	 * Cambio de selección en el combo de componentes; no realiza ninguna acción.
	 * 
	 * @param evt ActionEvent
	 */
	private void jCBoxListaComponentesActionPerformed(ActionEvent evt) {
	}

	/**
	 * Cambio de selección en el combo de archivos; no realiza ninguna acción.
	 * 
	 * @param evt ActionEvent
	 */
	private void jCBoxListaFicherosActionPerformed(ActionEvent evt) {
	}

	/**
	 * Muestra los intervalos y rellena las barras con los valores actuales para la categoría de intervalos de la segunda categoría, seleccionada.
	 * 
	 * @param evt ActionEvent
	 */
	private void jButtonAnalizarComponenteActionPerformed(ActionEvent evt) {
		// The selected index picks the interval list in the order filled by
		// llenarComboComponentes; -1, when nothing is selected, falls to default and keeps the UBU
		// bounds currently shown.
		switch(jCBoxListaComponentes.getSelectedIndex()){
            // Index 0 is "General".
            case 0:
                setIntervalosProyectoComponente(listaGeneral);
                break;
            case 1:
                setIntervalosProyectoComponente(listaExcepcion);
                break;
            case 2:
                setIntervalosProyectoComponente(listaInterfaz);
                break;
            case 3:
                setIntervalosProyectoComponente(listaModelo);
                break;
            case 4:
                setIntervalosProyectoComponente(listaControlador);
                break;
            case 5:
                setIntervalosProyectoComponente(listaPrueba);
                break;
			// No list is applied, so the previously displayed UBU bounds, or the initial defaults,
			// are used for colouring.
			default:
				break;
		}
    // Evaluates the metric last shown by a Tool analysis, or metric 0 after a new file. The button
    // is visible only once a file is loaded, so project is set when this runs.
    setValoresProyectoComponente(project, actual);
	}

	/**
	 * Vuelve a ocultar todos los elementos que se mostraron cuando se cargó el archivo XML.
	 * 
	 * @param evt ActionEvent
	 */
	private void jButtonLimpiarActionPerformed(ActionEvent evt) {
		// Same sequence as at the start of a file selection, but project, file and actual keep
		// their values; the analysis buttons stay hidden until a file is selected again.
		ocultarBotones();
		limpiarDatos();
		reiniciarBarras();
	}

}
