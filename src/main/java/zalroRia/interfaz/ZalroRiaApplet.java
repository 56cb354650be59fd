/*
 * Builds a Swing applet that lets the user pick an XML metrics file, parses it through XmlParser
 * into a Project, and shows one set of that project's metrics next to fixed minimum and maximum
 * limits. Control starts at the Seleccionar button: the chosen file is parsed, earlier values and
 * buttons are cleared, and either a single analyse button or a combo of entry names with its own
 * button is revealed, depending on whether the project holds more than one metric entry. Either
 * analyse button ends in setValoresProyecto, which writes each value into its label and, for
 * metrics whose limit labels hold numbers, turns the value red when it falls outside the range.
 * The limits live only as text in the Min and Max labels, so cambiarColor parses them back into
 * floats on every check. The project field is the state shared between the selection handler and
 * both analyse handlers, and initComponents must build every label before any other method touches
 * one.
 */
package zalroRia.interfaz;

import zalroRia.anotacion.PatternAnnotation;
import zalroRia.anotacion.PatternName;
import zalroRia.anotacion.PatternParticipantName;
import zalroRia.modelo.Project;
import zalroRia.xmlParser.XmlParser;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

/**
 * Applet con la interfaz grafica.
 */
@PatternAnnotation(
        patternName = PatternName.MVC,
        participantName = PatternParticipantName.MVC_VISTA,
        participantRelated = {
        		XmlParser.class,
        		Project.class
        })
public class ZalroRiaApplet extends JApplet {

	// Fixed serialization id for the applet, which is Serializable through its Swing and AWT
	// ancestors; changing it makes earlier serialized forms unreadable.
	private static final long serialVersionUID = -2258079393982974613L;
	/**
	 * Atributos de la interfaz.
	 */
	private File file = null;
	// Project parsed from the last chosen file; only jButtonSeleccionarActionPerformed assigns it,
	// and both analyse handlers read it, so it is null until a file has been picked, and a
	// cancelled selection leaves the previous project in place.
	private Project project;
    // Visible only when the parsed project has more than one metric entry; it displays the entry
    // picked in jCBoxListaFicheros.
    private JButton jButtonAnalizarFichero;
    // Visible only when the parsed project has at most one metric entry; it always displays entry
    // 0.
    private JButton jButtonAnalizarProyecto;
    // Opens the file chooser; ocultarBotones never hides it, so it stays visible throughout.
    private JButton jButtonSeleccionar;
    // Declared raw but created as JComboBox<String>; it lists the getNombre value of each metric
    // entry, and its selected item is matched back to an index by comparing names.
    private JComboBox jCBoxListaFicheros;
    // Labels named jLab... are fixed captions for rows and column headers; initComponents sets
    // their text once and nothing changes it afterwards.
    private JLabel jLabClases;
    private JLabel jLabComplejidad;
    private JLabel jLabLenguaje;
    private JLabel jLabLineas;
    private JLabel jLabLlamadas;
    private JLabel jLabMax;
    private JLabel jLabMaxProf;
    private JLabel jLabMediaComp;
    private JLabel jLabMediaProf;
    private JLabel jLabMediaSentencias;
    private JLabel jLabMetodosPorClase;
    private JLabel jLabMin;
    private JLabel jLabNombre;
    private JLabel jLabPorcComentarios;
    private JLabel jLabPorcCondicionales;
    private JLabel jLabSentencias;
    private JLabel jLabValor;
    // Shows the chosen file's name after a successful selection and keeps its last text if the
    // chooser is cancelled.
    private JLabel jLabelArchivoSeleccionado;
    // Value labels, those without Min or Max in their names, hold the figures of the displayed
    // entry; limpiarDatos resets them to '-'.
    private JLabel jLabelComplejidadMax;
    private JLabel jLabelComplejidadMedia;
    // Static prompt placed on the same row as the Seleccionar button.
    private JLabel jLabelInfo1;
    // Prompt shown together with the combo, only for projects with several entries.
    private JLabel jLabelInfo2;
    private JLabel jLabelLenguaje;
    private JLabel jLabelLineasCodigo;
    // Labels named jLabelMin... and jLabelMax... hold the acceptance limits as text; cambiarColor
    // parses them, so a metric can be coloured only when both of its limits are numbers rather
    // than '-'.
    private JLabel jLabelMaxComplejidadMax;
    private JLabel jLabelMaxComplejidadMedia;
    private JLabel jLabelMaxLineasCodigo;
    private JLabel jLabelMaxMediaSentenciasMetodo;
    private JLabel jLabelMaxNumeroClases;
    private JLabel jLabelMaxNumeroLlamadasMetodo;
    private JLabel jLabelMaxNumeroMetodos;
    private JLabel jLabelMaxNumeroSentencias;
    private JLabel jLabelMaxPorcentajeComentarios;
    private JLabel jLabelMaxPorcentajeSentenciasCondicionales; 
    private JLabel jLabelMaxProfundidadMaxBloques;
    private JLabel jLabelMaxProfundidadMediaBloques;
    private JLabel jLabelMediaSentenciasMetodo;
    private JLabel jLabelMinComplejidadMax;
    private JLabel jLabelMinComplejidadMedia;
    private JLabel jLabelMinLineasCodigo;
    private JLabel jLabelMinMediaSentenciasMetodo;
    private JLabel jLabelMinNumeroClases;
    private JLabel jLabelMinNumeroLlamadasMetodo;
    private JLabel jLabelMinNumeroMetodos;
    private JLabel jLabelMinNumeroSentencias;
    private JLabel jLabelMinPorcentajeComentarios;
    private JLabel jLabelMinPorcentajeSentenciasCondicionales;
    private JLabel jLabelMinProfundidadMaxBloques;
    private JLabel jLabelMinProfundidadMediaBloques;
    private JLabel jLabelNombre;
    private JLabel jLabelNumeroClases;
    private JLabel jLabelNumeroLlamadasMetodo;
    private JLabel jLabelNumeroMetodos;
    private JLabel jLabelNumeroSentencias;
    private JLabel jLabelPorcentajeComentarios;
    private JLabel jLabelPorcentajeSentenciasCondicionales;
    private JLabel jLabelProfundidadMaxBloques;
    private JLabel jLabelProfundidadMediaBloques;
    // A line of underscores used as a horizontal rule between the selection controls and the
    // metric table.
    private JLabel jLabelSeparador;
    // White, black-bordered panel that holds every other component; it is the only child added to
    // the content pane.
    private JPanel jPanel1;
  
    /**
     * Inicia la interfaz y muestra la ventana.
     */
    @Override
    public void init() {
        // The size is set on the calling thread, but the components are built on the event
        // dispatch thread as Swing requires; invokeAndWait blocks until the runnable finishes, so
        // the applet is fully built when init returns.
        try {
        	// Muestra la ventana al usuario
        	setSize(740, 590);
            EventQueue.invokeAndWait(new Runnable() {
				
                public void run() {
                	// Must run first, because ocultarBotones dereferences components that
                	// initComponents creates.
                	initComponents();
                	// The applet starts with only the prompt, the file label and the Seleccionar
                	// button usable; analyse controls appear after a file is parsed.
                	ocultarBotones();
                }
            });
        } catch (Exception e) {
            // invokeAndWait can fail with InterruptedException or InvocationTargetException; the
            // trace is printed and init returns with whatever components were built.
            e.printStackTrace();
        }
    } 
    
    /**
     * Pasa los valores de las metricas que se van a mostrar por la interfaz.
     * 
     * @param project - Proyecto con los valores.
     * @param indice - Indice de la metrica de la lista que se va a mostrar.
     */
    public void setValoresProyecto(Project project, int indice) {
    	// Muestra los valores en la interfaz
    	jLabelNombre.setText(project.getName());
    	// Every later value is read through getMetric(indice), so indice must be a valid entry
    	// index of project; the entry is looked up again for each field rather than kept in a
    	// local.
    	jLabelLenguaje.setText(project.getLanguage());
    	// Lines of code, statements, classes and calls per method are shown without colouring,
    	// because their limit labels hold '-', which cambiarColor could not parse.
    	jLabelLineasCodigo.setText(String.valueOf(project.
    			getMetric(indice).getNumeroLineas()));
    	jLabelNumeroSentencias.setText(String.valueOf(project.
    			getMetric(indice).getDeclaraciones()));
    	// The percentage is written first and then checked against the comment limits; with limits
    	// 8 and 22, a value of 5 turns red and 22 stays black, since the range is inclusive.
    	jLabelPorcentajeComentarios.setText(String.valueOf(project.
    			getMetric(indice).getPorcentajeLineasComentarios()));
    	cambiarColor(jLabelMinPorcentajeComentarios.getText(), 
    			jLabelMaxPorcentajeComentarios.getText(), 
    			project.getMetric(indice).getPorcentajeLineasComentarios(), 
    			jLabelPorcentajeComentarios);
    	// Read before the language check because the else branch may replace it; whichever figure
    	// ends up here is both displayed and checked further down.
    	float mediaSentenciasMetodo = project.getMetric(indice).getMediaSentenciasPorMetodo();
    	// Only the exact, case-sensitive string Java gets the conditional-statement percentage;
    	// any other language value takes the else branch.
    	if (project.getLanguage().equals("Java")) {
    		jLabelPorcentajeSentenciasCondicionales.setText(String.valueOf(project.
    				getMetric(indice).getPorcentajeSentenciasCondicionales()));
    	} else {
    		// For other languages the conditional percentage shows '-', and the per-method average
    		// comes from getDeclaracionesPorMetodo instead of getMediaSentenciasPorMetodo.
    		jLabelPorcentajeSentenciasCondicionales.setText("-");
    		mediaSentenciasMetodo = project.getMetric(indice).getDeclaracionesPorMetodo();
    	}
    	// Class count is shown as is; both of its limit labels hold '-'.
    	jLabelNumeroClases.setText(String.valueOf(project.
    			getMetric(indice).getClases()));
    	jLabelNumeroMetodos.setText(String.valueOf(project.
    			getMetric(indice).getMetodosPorClase()));
    	// Methods-per-class limits are 4 and 16; for example, 17 is above the maximum and turns
    	// the label red.
    	cambiarColor(jLabelMinNumeroMetodos.getText(), 
    			jLabelMaxNumeroMetodos.getText(), 
    			project.getMetric(indice).getMetodosPorClase(), 
    			jLabelNumeroMetodos);
    	// Calls per method is not coloured, since both of its limit labels hold '-'.
    	jLabelNumeroLlamadasMetodo.setText(String.valueOf(project.
    			getMetric(indice).getLlamadasPorMetodo()));
    	// Shows whichever average the language branch picked, so the text and the colour check
    	// below use the same number.
    	jLabelMediaSentenciasMetodo.setText(String.valueOf(mediaSentenciasMetodo));
    	// Limits are 6 and 12; a value of 6.0 is inside the range and resets the label to black.
    	cambiarColor(jLabelMinMediaSentenciasMetodo.getText(), 
    			jLabelMaxMediaSentenciasMetodo.getText(), 
    			mediaSentenciasMetodo, 
    			jLabelMediaSentenciasMetodo);
    	// Maximum complexity is checked against the limits 2 and 8.
    	jLabelComplejidadMax.setText(String.valueOf(project.
    			getMetric(indice).getComplejidadMax()));
    	cambiarColor(jLabelMinComplejidadMax.getText(), 
    			jLabelMaxComplejidadMax.getText(), 
    			project.getMetric(indice).getComplejidadMax(), 
    			jLabelComplejidadMax);
    	// Limits are 3 and 7; for example, a maximum block depth of 2 is below the minimum and is
    	// drawn red.
    	jLabelProfundidadMaxBloques.setText(String.valueOf(project.
    			getMetric(indice).getProfundidadMaxBloque()));
    	cambiarColor(jLabelMinProfundidadMaxBloques.getText(), 
    			jLabelMaxProfundidadMaxBloques.getText(), 
    			project.getMetric(indice).getProfundidadMaxBloque(), 
    			jLabelProfundidadMaxBloques);
    	// Limits are 1 and 2.2; parseFloat reads the text as 2.2f, so a value of 2.3 turns red
    	// while 2.2 does not.
    	jLabelProfundidadMediaBloques.setText(String.valueOf(project.
    			getMetric(indice).getProfundidadMediaBloque()));
    	cambiarColor(jLabelMinProfundidadMediaBloques.getText(), 
    			jLabelMaxProfundidadMediaBloques.getText(), 
    			project.getMetric(indice).getProfundidadMediaBloque(), 
    			jLabelProfundidadMediaBloques);
    	// Limits are 2 and 4; this is the last field written, so once the method returns the whole
    	// table reflects the same entry.
    	jLabelComplejidadMedia.setText(String.valueOf(project.
    			getMetric(indice).getComplejidadMedia()));
    	cambiarColor(jLabelMinComplejidadMedia.getText(), 
    			jLabelMaxComplejidadMedia.getText(), 
    			project.getMetric(indice).getComplejidadMedia(), 
    			jLabelComplejidadMedia);
    }
    
    /**
     * Cambia el color de una etiqueta si el valor es menor que el limite minimo o mayor que el maximo.
     * 
     * @param minimo - Valor del limite inferior.
     * @param maximo - Valor del limite superior.
     * @param valor - Valor a comprobar.
     * @param etiqueta - Etiqueta que se cambiara si hay que cambiar el color.
     */
    private void cambiarColor(String minimo, String maximo, float valor, JLabel etiqueta) {
    	// The limits come from label text, so a label holding '-' or other non-numeric text makes
    	// Float.parseFloat throw NumberFormatException; callers pass only the limit labels that
    	// initComponents fills with numbers.
    	float limiteInferior = Float.parseFloat(minimo);
    	float limiteSuperior = Float.parseFloat(maximo);
    	// Both bounds are inclusive: with limits 3 and 7, the values 3 and 7 keep the default
    	// colour, while 2.9 and 7.1 turn red.
    	if (valor < limiteInferior || valor > limiteSuperior) {
    		
    		etiqueta.setForeground(Color.red);
    	}
    	else {
    		
    		// The reset is needed because the same label is reused across entries; without it, a
    		// value that was out of range for one entry would stay red for the next.
    		sinColor(etiqueta);
    	}
    }
    
    /**
     * Deja el color por defecto de una etiqueta.
     * 
     * @param etiqueta - Etiqueta que se cambiara el color.
     */
    private void sinColor(JLabel etiqueta) {
    	
    	// Black is treated as the default foreground; cambiarColor and limpiarDatos both rely on
    	// it to undo a red highlight.
    	etiqueta.setForeground(Color.BLACK);
    }
    
    /**
     * Borra los datos de la interfaz.
     */
    private void limpiarDatos() {
    	
    	// Resets every value label to '-', the placeholder initComponents starts with, but leaves
    	// the Min and Max labels alone because cambiarColor still needs their numbers.
    	jLabelNombre.setText("-");
    	jLabelLenguaje.setText("-");
    	jLabelLineasCodigo.setText("-");
    	jLabelNumeroSentencias.setText("-");
    	jLabelPorcentajeComentarios.setText("-");
    	// Only the labels that cambiarColor can turn red are reset to black; the others are never
    	// coloured.
    	sinColor(jLabelPorcentajeComentarios);
    	jLabelPorcentajeSentenciasCondicionales.setText("-");
    	jLabelNumeroClases.setText("-");
    	jLabelNumeroMetodos.setText("-");
    	sinColor(jLabelNumeroMetodos);
    	jLabelNumeroLlamadasMetodo.setText("-");
    	jLabelMediaSentenciasMetodo.setText("-");
    	sinColor(jLabelMediaSentenciasMetodo);
    	jLabelComplejidadMax.setText("-");
    	sinColor(jLabelComplejidadMax);
    	jLabelProfundidadMaxBloques.setText("-");
    	sinColor(jLabelProfundidadMaxBloques);
    	jLabelProfundidadMediaBloques.setText("-");
    	sinColor(jLabelProfundidadMediaBloques);
    	jLabelComplejidadMedia.setText("-");
    	sinColor(jLabelComplejidadMedia);
    }
    
    /**
     * Oculta los botones para volver a pulsar.
     */
    private void ocultarBotones() {
    		
    	// Hides the prompt, the combo and both analyse buttons; the selection handler calls this
    	// before revealing the controls that fit the new file, so controls for an earlier file do
    	// not stay visible.
    	jLabelInfo2.setVisible(false);
    	jCBoxListaFicheros.setVisible(false);
        jButtonAnalizarProyecto.setVisible(false);
        jButtonAnalizarFichero.setVisible(false);
    }
    
    /**
     * Inicia los componentes de la interfaz.
     */
    private void initComponents() {
    	// Every component is created before any text or layout is set, because the GroupLayout
    	// calls below reference each field and would fail on a null.
    	jPanel1 = new JPanel();
        jLabNombre = new JLabel();
        jLabLenguaje = new JLabel();
        jLabLineas = new JLabel();
        jLabSentencias = new JLabel();
        jLabLlamadas = new JLabel();
        jLabPorcComentarios = new JLabel();
        jLabClases = new JLabel();
        jLabMetodosPorClase = new JLabel();
        jLabMediaSentencias = new JLabel();
        jLabComplejidad = new JLabel();
        jLabMaxProf = new JLabel();
        jLabMediaProf = new JLabel();
        jLabMediaComp = new JLabel();
        jLabMin = new JLabel();
        jLabMax = new JLabel();
        jLabValor = new JLabel();
        jLabelLenguaje = new JLabel();
        jLabelMinLineasCodigo = new JLabel();
        jLabelLineasCodigo = new JLabel();
        jLabelMinNumeroSentencias = new JLabel();
        jLabelNumeroSentencias = new JLabel();
        jLabelMinPorcentajeComentarios = new JLabel();
        jLabelPorcentajeComentarios = new JLabel();
        jLabelMinNumeroClases = new JLabel();
        jLabelNumeroClases = new JLabel();
        jLabelMinNumeroMetodos = new JLabel();
        jLabelNumeroMetodos = new JLabel();
        jLabelMinNumeroLlamadasMetodo = new JLabel();
        jLabelNumeroLlamadasMetodo = new JLabel();
        jLabelMinMediaSentenciasMetodo = new JLabel();
        jLabelMaxMediaSentenciasMetodo = new JLabel();
        jLabelMediaSentenciasMetodo = new JLabel();
        jLabelMinComplejidadMax = new JLabel();
        jLabelMaxComplejidadMax = new JLabel();
        jLabelComplejidadMax = new JLabel();
        jLabelMinProfundidadMaxBloques = new JLabel();
        jLabelMaxProfundidadMaxBloques = new JLabel();
        jLabelProfundidadMaxBloques = new JLabel();
        jLabelMinProfundidadMediaBloques = new JLabel();
        jLabelMaxProfundidadMediaBloques = new JLabel();
        jLabelProfundidadMediaBloques = new JLabel();
        jLabelMinComplejidadMedia = new JLabel();
        jLabelMaxComplejidadMedia = new JLabel();
        jLabelComplejidadMedia = new JLabel();
        jLabelMaxLineasCodigo = new JLabel();
        jLabelMaxNumeroSentencias = new JLabel();
        jLabelMaxPorcentajeComentarios = new JLabel();
        jLabelMaxNumeroClases = new JLabel();
        jLabelMaxNumeroMetodos = new JLabel();
        jLabelMaxNumeroLlamadasMetodo = new JLabel();
        jLabelNombre = new JLabel();
        jLabelInfo1 = new JLabel();
        jButtonSeleccionar = new JButton();
        jLabelArchivoSeleccionado = new JLabel();
        jButtonAnalizarProyecto = new JButton();
        jLabelSeparador = new JLabel();
        jLabelMinPorcentajeSentenciasCondicionales = new JLabel();
        jLabelMaxPorcentajeSentenciasCondicionales = new JLabel();
        jLabelPorcentajeSentenciasCondicionales = new JLabel();
        jLabelInfo2 = new JLabel();
        // Created with a String type argument even though the field is declared raw.
        jCBoxListaFicheros = new JComboBox<String>();
        jButtonAnalizarFichero = new JButton();
        jLabPorcCondicionales = new JLabel();

        jPanel1.setBackground(Color.WHITE);
        jPanel1.setBorder(BorderFactory.createLineBorder(Color.BLACK));

        // Captions for the metric rows and for the Min, Max and Valor column headers follow.
        jLabNombre.setText("Nombre");

        jLabLenguaje.setText("Lenguaje");

        jLabLineas.setText("Lineas de codigo");

        jLabSentencias.setText("Numero de sentencias");

        jLabLlamadas.setText("Numero de llamadas por metodo");

        jLabPorcComentarios.setText("Porcentaje de lineas de comentario");

        jLabClases.setText("Numero de clases e interfaces");

        jLabMetodosPorClase.setText("Numero de metodos por clase");

        jLabMediaSentencias.setText("Media de sentencias por metodo");

        jLabComplejidad.setText("Complejidad maxima");

        jLabMaxProf.setText("Maxima profundidad de bloques");

        jLabMediaProf.setText("Media de profundidad de bloques");

        jLabMediaComp.setText("Media de complejidad");

        jLabMin.setText("Min");

        jLabMax.setText("Max");

        jLabValor.setText("Valor");

        // The name and language labels use a 10-point plain font; the other labels keep the
        // look-and-feel default.
        jLabelLenguaje.setFont(new Font("Tahoma", Font.PLAIN, 10));
        jLabelLenguaje.setText("-");

        // Value labels start at '-', the same text limpiarDatos restores.
        jLabelMinLineasCodigo.setText("-");

        jLabelLineasCodigo.setText("-");

        jLabelMinNumeroSentencias.setText("-");

        jLabelNumeroSentencias.setText("-");

        // The comment percentage range is 8 to 22, with the maximum set further down; these
        // numeric texts are what cambiarColor parses.
        jLabelMinPorcentajeComentarios.setText("8");

        jLabelPorcentajeComentarios.setText("-");

        // Metrics without limits keep '-' in both Min and Max, and setValoresProyecto never passes
        // them to cambiarColor.
        jLabelMinNumeroClases.setText("-");

        jLabelNumeroClases.setText("-");

        // Methods per class range from 4 to 16; the maximum is set below.
        jLabelMinNumeroMetodos.setText("4");

        jLabelNumeroMetodos.setText("-");

        jLabelMinNumeroLlamadasMetodo.setText("-");

        jLabelNumeroLlamadasMetodo.setText("-");

        // Average statements per method range from 6 to 12.
        jLabelMinMediaSentenciasMetodo.setText("6");

        jLabelMaxMediaSentenciasMetodo.setText("12");

        jLabelMediaSentenciasMetodo.setText("-");

        // Maximum complexity ranges from 2 to 8.
        jLabelMinComplejidadMax.setText("2");

        jLabelMaxComplejidadMax.setText("8");

        jLabelComplejidadMax.setText("-");

        // Maximum block depth ranges from 3 to 7.
        jLabelMinProfundidadMaxBloques.setText("3");

        jLabelMaxProfundidadMaxBloques.setText("7");

        jLabelProfundidadMaxBloques.setText("-");

        // Average block depth ranges from 1 to 2.2, the only limit that is not a whole number.
        jLabelMinProfundidadMediaBloques.setText("1");

        jLabelMaxProfundidadMediaBloques.setText("2.2");

        jLabelProfundidadMediaBloques.setText("-");

        // Average complexity ranges from 2 to 4.
        jLabelMinComplejidadMedia.setText("2");

        jLabelMaxComplejidadMedia.setText("4");

        jLabelComplejidadMedia.setText("-");

        jLabelMaxLineasCodigo.setText("-");

        jLabelMaxNumeroSentencias.setText("-");

        // Upper comment limit, paired with the minimum of 8 set above.
        jLabelMaxPorcentajeComentarios.setText("22");

        jLabelMaxNumeroClases.setText("-");

        // Upper methods-per-class limit, paired with the minimum of 4.
        jLabelMaxNumeroMetodos.setText("16");

        jLabelMaxNumeroLlamadasMetodo.setText("-");

        jLabelNombre.setFont(new Font("Tahoma", Font.PLAIN, 10)); 
        jLabelNombre.setText("-");

        jLabelInfo1.setFont(new Font("Tahoma", Font.PLAIN, 14)); 
        // Prompt telling the user which kind of .xml file to choose.
        jLabelInfo1.setText("Seleccione el archivo .xml obtenido en SourceMonitor");

        jButtonSeleccionar.setText("Seleccionar");
        // Each button forwards to a private handler method, so the listener bodies stay one line;
        // the handlers run on the event dispatch thread.
        jButtonSeleccionar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonSeleccionarActionPerformed(evt);
            }
        });

        // Initial text before any file is chosen; a successful selection replaces it with the file
        // name.
        jLabelArchivoSeleccionado.setText("Archivo seleccionado: Ninguno");

        jButtonAnalizarProyecto.setText("Analizar valores");
        jButtonAnalizarProyecto.addActionListener(new ActionListener() { 
            public void actionPerformed(ActionEvent evt) {
                jButtonAnalizarProyectoActionPerformed(evt);
            }
        });

        jLabelSeparador.setText("___________________________________________________________________________");

        // The conditional percentage has no limits and is never coloured; for projects in other
        // languages its value also stays '-'.
        jLabelMinPorcentajeSentenciasCondicionales.setText("-");

        jLabelMaxPorcentajeSentenciasCondicionales.setText("-");

        jLabelPorcentajeSentenciasCondicionales.setText("-");

        jLabelInfo2.setText("Archivo .xml con valores de varios archivos, seleccione uno:");

        // Placeholder entries that are never seen: the combo starts hidden, and removeAllItems
        // clears them before it is first shown.
        jCBoxListaFicheros.setModel(new DefaultComboBoxModel<String>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jButtonAnalizarFichero.setText("Analizar");
        jButtonAnalizarFichero.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonAnalizarFicheroActionPerformed(evt);
            }
        });

        jLabPorcCondicionales.setText("Porcentaje de sentencias condicionales");

        // Horizontal layout: a column of captions, a flexible gap, the Min column, a 56-pixel gap,
        // the Max column, a 71-pixel gap and the Valor column; the selection controls, separator
        // and combo row span the top.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
            	.addContainerGap()
            	.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            			.addGroup(jPanel1Layout.createSequentialGroup()
            					.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            								.addGroup(jPanel1Layout.createSequentialGroup().addGroup(
            										jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            										.addComponent(jLabSentencias).addComponent(jLabLineas)
            										.addComponent(jLabLenguaje).addComponent(jLabPorcComentarios)
            										.addComponent(jLabNombre).addComponent(jLabPorcCondicionales))
            										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 53, Short.MAX_VALUE)
            										.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            												.addGroup(jPanel1Layout.createSequentialGroup()
            														.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            																.addComponent(jLabelLenguaje).addGroup(jPanel1Layout.createSequentialGroup()
            																		.addGroup(jPanel1Layout.createParallelGroup(
            																				GroupLayout.Alignment.LEADING)
            																				.addComponent(jLabelMinLineasCodigo)
            																				.addComponent(jLabelMinNumeroSentencias)
            																				.addComponent(jLabelMinPorcentajeComentarios)
            																				.addComponent(jLabMin).addComponent(jLabelMinPorcentajeSentenciasCondicionales)
            																				.addComponent(jLabelMinNumeroMetodos).addComponent(jLabelMinNumeroClases)
            																				.addComponent(jLabelMinMediaSentenciasMetodo)
            																				.addComponent(jLabelMinNumeroLlamadasMetodo).addComponent(jLabelMinComplejidadMax)
            																				.addComponent(jLabelMinProfundidadMaxBloques)
            																				.addComponent(jLabelMinProfundidadMediaBloques)
            																				.addComponent(jLabelMinComplejidadMedia))
            																				.addGap(56, 56, 56)
            																				.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            																						.addComponent(jLabelMaxPorcentajeSentenciasCondicionales)
            																						.addComponent(jLabMax).addComponent(jLabelMaxLineasCodigo)
            																						.addComponent(jLabelMaxNumeroSentencias)
            																						.addComponent(jLabelMaxPorcentajeComentarios)
            																						.addComponent(jLabelMaxComplejidadMedia)
            																						.addComponent(jLabelMaxProfundidadMediaBloques)
            																						.addComponent(jLabelMaxProfundidadMaxBloques)
            																						.addComponent(jLabelMaxComplejidadMax)
            																						.addComponent(jLabelMaxNumeroClases)
            																						.addComponent(jLabelMaxNumeroMetodos)
            																						.addComponent(jLabelMaxNumeroLlamadasMetodo)
            																						.addComponent(jLabelMaxMediaSentenciasMetodo))))
            																						.addGap(71, 71, 71)
            																						.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            																								.addComponent(jLabelPorcentajeSentenciasCondicionales)
            																								.addComponent(jLabelLineasCodigo).addComponent(jLabelNumeroSentencias)
            																								.addComponent(jLabelPorcentajeComentarios).addComponent(jLabValor).addComponent(jLabelNumeroClases)
            																								.addComponent(jLabelNumeroMetodos).addComponent(jLabelNumeroLlamadasMetodo)
            																								.addComponent(jLabelMediaSentenciasMetodo).addComponent(jLabelComplejidadMax)
            																								.addComponent(jLabelProfundidadMaxBloques).addComponent(jLabelProfundidadMediaBloques)
            																								.addComponent(jLabelComplejidadMedia)))
            																								.addComponent(jLabelNombre))
            																								.addGap(234, 234, 234))
            																								.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
            																										.addComponent(jLabelSeparador, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            																										.addGroup(GroupLayout.Alignment.LEADING, jPanel1Layout.createSequentialGroup().addComponent(jLabelInfo1)
            																												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            																												.addComponent(jButtonSeleccionar).addGap(11, 11, 11)))).addGap(19, 19, 19))
            																												.addComponent(jLabClases).addComponent(jLabMetodosPorClase)
            																												.addComponent(jLabLlamadas).addComponent(jLabMediaSentencias).addComponent(jLabComplejidad)
            																												.addComponent(jLabMaxProf).addComponent(jLabMediaProf).addComponent(jLabMediaComp)
            																												.addGroup(jPanel1Layout.createSequentialGroup()
            																														.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            																																.addGroup(jPanel1Layout.createSequentialGroup().addComponent(jLabelArchivoSeleccionado)
            																																		.addGap(42, 42, 42).addComponent(jButtonAnalizarProyecto))
            																																		.addGroup(jPanel1Layout.createSequentialGroup()
            																																				.addComponent(jCBoxListaFicheros, GroupLayout.PREFERRED_SIZE, 186, GroupLayout.PREFERRED_SIZE)
            																																				.addGap(18, 18, 18).addComponent(jButtonAnalizarFichero))
            																																				.addComponent(jLabelInfo2))
            																																				.addContainerGap(378, Short.MAX_VALUE)))));

        // Vertical layout stacks the selection row, file row, prompt, combo row, separator, name,
        // language, column headers and then one row per metric; the lower rows stay aligned only
        // because each caption, Min, Max and value column uses the same sequence of gaps, so
        // adding a metric means adding it to every column sequence.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                		.addGap(21, 21, 21) 
                		.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                				.addComponent(jLabelInfo1).addComponent(jButtonSeleccionar)) 
                				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                				.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabelArchivoSeleccionado) 
                						.addComponent(jButtonAnalizarProyecto))                
                						.addGap(18, 18, 18)
                						.addComponent(jLabelInfo2)
                						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                						.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                								.addComponent(jCBoxListaFicheros, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                								.addComponent(jButtonAnalizarFichero))  
                								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                								.addComponent(jLabelSeparador, GroupLayout.PREFERRED_SIZE, 14, Short.MAX_VALUE)
                								.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED) 
                								.addGroup (jPanel1Layout.createParallelGroup (GroupLayout.Alignment.BASELINE) 
                										.addComponent(jLabNombre)
                										.addComponent(jLabelNombre))
                										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                										.addGroup(jPanel1Layout.createParallelGroup (GroupLayout.Alignment.BASELINE) 
                												.addComponent(jLabelLenguaje)                
                												.addComponent(jLabLenguaje)) 
                												.addPreferredGap (LayoutStyle.ComponentPlacement.UNRELATED) 
                												.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE) 
                														.addComponent(jLabValor) 
                														.addComponent(jLabMax)
                														.addComponent(jLabMin)) 
                														.addGap(11, 11, 11)
                														.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                																.addGroup(jPanel1Layout.createSequentialGroup().addComponent(jLabelMaxLineasCodigo)
                																		.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																		.addComponent(jLabelMaxNumeroSentencias)
                																		.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																		.addComponent(jLabelMaxPorcentajeComentarios))
                																		.addGroup(jPanel1Layout.createSequentialGroup()
                																				.addGroup(jPanel1Layout.createParallelGroup(
                																						GroupLayout.Alignment.BASELINE).addComponent(jLabLineas)
                																						.addComponent(jLabelMinLineasCodigo).addComponent(jLabelLineasCodigo))
                																						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																						.addGroup(jPanel1Layout.createParallelGroup(
                																								GroupLayout.Alignment.BASELINE).addComponent(jLabSentencias)
                																								.addComponent(jLabelMinNumeroSentencias).addComponent(jLabelNumeroSentencias))
                																								.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																								.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                																										.addComponent(jLabelMinPorcentajeComentarios, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                																										.addComponent(jLabelPorcentajeComentarios, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                																										.addComponent(jLabPorcComentarios, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                																										.addGap(15, 15, 15)
                																										.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                																												.addComponent(jLabPorcCondicionales, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                																												.addComponent(jLabelMinPorcentajeSentenciasCondicionales, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                																												.addComponent(jLabelMaxPorcentajeSentenciasCondicionales, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                																												.addComponent(jLabelPorcentajeSentenciasCondicionales, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))  
                																												.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)                           
                																												.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                																														.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                																																.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                																																		.addGroup(jPanel1Layout.createSequentialGroup().addComponent(jLabClases).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																																				.addComponent(jLabMetodosPorClase).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																																				.addComponent(jLabLlamadas).addGap(18, 18, 18).addComponent(jLabMediaSentencias)
                																																				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jLabComplejidad)
                																																				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jLabMaxProf)
                																																				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jLabMediaProf)
                																																				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jLabMediaComp))
                																																				.addGroup(jPanel1Layout.createSequentialGroup()
                																																						.addComponent(jLabelNumeroClases).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																																						.addComponent(jLabelNumeroMetodos).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																																						.addComponent(jLabelNumeroLlamadasMetodo).addGap(18, 18, 18)
                																																						.addComponent(jLabelMediaSentenciasMetodo).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																																						.addComponent(jLabelComplejidadMax) .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																																						.addComponent(jLabelProfundidadMaxBloques).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																																						.addComponent(jLabelProfundidadMediaBloques).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																																						.addComponent(jLabelComplejidadMedia)))
                																																						.addGroup(jPanel1Layout.createSequentialGroup()
                																																								.addComponent(jLabelMaxNumeroClases).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																																								.addComponent(jLabelMaxNumeroMetodos).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																																								.addComponent(jLabelMaxNumeroLlamadasMetodo).addGap(18, 18, 18)
                																																								.addComponent(jLabelMaxMediaSentenciasMetodo).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																																								.addComponent(jLabelMaxComplejidadMax).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																																								.addComponent(jLabelMaxProfundidadMaxBloques).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																																								.addComponent(jLabelMaxProfundidadMediaBloques).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																																								.addComponent(jLabelMaxComplejidadMedia)))
                																																								.addGroup(jPanel1Layout.createSequentialGroup()
                																																										.addComponent(jLabelMinNumeroClases).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																																										.addComponent(jLabelMinNumeroMetodos).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																																										.addComponent(jLabelMinNumeroLlamadasMetodo).addGap(18, 18, 18)
                																																										.addComponent(jLabelMinMediaSentenciasMetodo).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																																										.addComponent(jLabelMinComplejidadMax).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																																										.addComponent(jLabelMinProfundidadMaxBloques).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																																										.addComponent(jLabelMinProfundidadMediaBloques).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                																																										.addComponent(jLabelMinComplejidadMedia)))
                																																										.addGap(32, 32, 32)));

        // The content pane holds only jPanel1, stretched horizontally between container gaps and
        // kept at its preferred height at the top.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
            	.addContainerGap()
            	.addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            	.addContainerGap()));

        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
            	.addContainerGap()
            	.addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));                           
    }                     
    
    /**
     * Muestra los valores del proyecto que se quieren analizar.
     * 
     * @param evt - Acontecimiento de la interfaz. 
     */
    private void jButtonAnalizarProyectoActionPerformed(ActionEvent evt) {
    	// Muestra los valores en la interfaz
    	setValoresProyecto(this.project, 0);
    }
    
    /**
     * Abre la ventana del explorador de archivos.
     * 
     * @param evt - Acontecimiento de la interfaz.
     */
    private void jButtonSeleccionarActionPerformed(ActionEvent evt) {
    	// Muestra la ventana del explorador de archivos
        final JFileChooser chooser = new JFileChooser();
        // The dialog's return code is ignored; a cancel is detected below through a null selected
        // file.
        chooser.showOpenDialog(this);
        // The file field is overwritten even on cancel, but project is not, so the earlier
        // analysis stays usable.
        this.file = chooser.getSelectedFile();
        // El usuario ha cancelado la seleccion
        if (this.file == null) {
        	// Returning here leaves the file label, project, visible buttons and displayed values
        	// from the previous selection unchanged.
        	return;
        }
        // Muestra el nombre del archivo
        this.jLabelArchivoSeleccionado.setText("Archivo seleccionado: ");
        // Appends the file name to the prefix just written, for example Archivo seleccionado:
        // metrics.xml.
        this.jLabelArchivoSeleccionado.setText(this.jLabelArchivoSeleccionado.getText() + this.file.getName());
        
        // Recoge las metricas del proyecto
        this.project = XmlParser.getInstance().getMetricsList(file.getAbsolutePath());
        
        // Hiding and clearing before deciding what to show keeps values and controls from the
        // previous file from mixing with the new project.
        ocultarBotones();
        limpiarDatos();
        
        // With more than one metric entry, the user picks one by name from the combo; otherwise
        // the single button shows entry 0.
        if (this.project.getNumMetrics() > 1) {
        		
        	jLabelInfo2.setVisible(true);
        	// Removes the placeholders or the previous file's names first, so the combo lists
        	// exactly this project's entries.
        	jCBoxListaFicheros.removeAllItems();
        	for (int i = 0; i < this.project.getNumMetrics(); i++) {
        		
        		// Names are added in index order; jButtonAnalizarFicheroActionPerformed later
        		// finds the index again by comparing these names.
        		jCBoxListaFicheros.addItem(this.project.getMetric(i).getNombre());
        	}
        	jCBoxListaFicheros.setVisible(true);
        	// Only the per-entry button is revealed here; jButtonAnalizarProyecto stays hidden
        	// after ocultarBotones, so every entry, including the first, is reached through the
        	// combo.
        	jButtonAnalizarFichero.setVisible(true);
        }
        else {
        	
        	// This branch also covers a project with no entries.
        	jButtonAnalizarProyecto.setVisible(true);
        }
    }
    
    /**
     * Analiza las metricas del proyecto que ha escogido el usuario para realizar el analizis.
     * 
     * @param evt - Acontecimiento de la interfaz.
     */
    private void jButtonAnalizarFicheroActionPerformed(ActionEvent evt) {
    	// Maps the selected name back to an index with a linear search; getSelectedItem returns an
    	// Object, which equals compares with each entry's name.
    	for (int i = 0; i < this.project.getNumMetrics(); i++) {
    		
    		// Every matching index is displayed in turn, so if two entries share a name, the last
    		// one stays on screen; with no selection nothing matches and the table keeps its
    		// current values.
    		if (this.project.getMetric(i).getNombre().equals(this.jCBoxListaFicheros.getSelectedItem())) {
    			
    			// Each call rewrites every value label and its colour for entry i.
    			setValoresProyecto(this.project, i);
    		}
    	}
    }                                                  
}
