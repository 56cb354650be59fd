/*
 * Metric record for C# code. The constructor zeroes every field and sets the text fields to empty
 * strings, saveValue fills fields from numbered slots 0 to 14, and toString prints a tab-aligned
 * report. Its slot order differs from the Java record, so the same slot number can land in a
 * different field.
 */
package zalroRia.modelo;

import zalroRia.anotacion.PatternAnnotation;
import zalroRia.anotacion.PatternName;
import zalroRia.anotacion.PatternParticipantName;
import zalroRia.interfaz.ZalroRiaApplet;

@PatternAnnotation(patternName = PatternName.MVC,participantName = PatternParticipantName.MVC_MODELO,participantRelated={ZalroRiaApplet.class})
/**
 * CSharp values calculated metrics
 * Subclass of ValoresMetricas(abstract class)
 * 
 *
 */
public class ValoresMetricasCSharp extends ValoresMetricas {

	// Empty strings rather than null keep equals from throwing on an unfilled record, and an empty
	// nombre makes toString print the file heading, not the summary one.
	public ValoresMetricasCSharp() {
		nombre = "";
		numeroLineas = 0;
		declaraciones = 0;
		porcentajeLineasComentarios = 0.0f;
		porcentajeLineasDocumentadas = 0.0f;
		clases = 0;
		metodosPorClase = 0.0f;
		llamadasPorMetodo = 0.0f;
		declaracionesPorMetodo = 0.0f;
		nLineasMetodoMasLargo = "";
		metodoMasComplejo = "";
		complejidadMax = 0.0f;
		nLineasBloqueMasProfundo = "";
		profundidadMaxBloque = 0;
		profundidadMediaBloque = 0.0f;
		complejidadMedia = 0.0f;
		porcentajeSentenciasCondicionales = 0.0f;
		mediaSentenciasPorMetodo = 0.0f;
	}

	// Prints every field except porcentajeSentenciasCondicionales and mediaSentenciasPorMetodo,
	// which no slot in saveValue sets.
	public String toString() {
		String toReturn = "";
		// Reached only after setNombre(null), since the constructor sets an empty name.
		if (getNombre() == null) {
			toReturn += "Resumen del proyecto:\n";
		} else {
			toReturn += "Fichero " + this.getNombre() + ":\n";
		}
		toReturn += "\tLineas de cï¿½digo:\t\t\t" + this.getNumeroLineas()
				+ ".\n";
		toReturn += "\tNï¿½mero de sentencias:\t\t\t"
				+ this.getDeclaraciones() + ".\n";
		toReturn += "\tPorcentaje de Lï¿½neas de Comentarios:\t"
				+ this.getPorcentajeLineasComentarios() + ".\n";
		toReturn += "\tPorcentaje de Lï¿½neas Documentadas:\t"
				+ this.getPorcentajeLineasDocumentadas() + ".\n";
		toReturn += "\tN de Clases e Interfaces:\t\t" + this.getClases()
				+ ".\n";
		toReturn += "\tNumero de Metodos por clase:\t\t" + this.getMetodosPorClase()
				+ ".\n";
		toReturn += "\tNumero de LLamadas a Metodos\t\t"
				+ this.getLlamadasPorMetodo() + ".\n";
		toReturn += "\tNumero de Sentencias por mï¿½todo\t\t"
				+ this.getDeclaracionesPorMetodo() + ".\n";
		toReturn += "\tLineas del metodo mï¿½s complejo\t\t"
				+ this.getnLineasMetodoMasLargo() + ".\n";
		toReturn += "\tNombre del metodo mï¿½s complejo\t\t"
				+ this.getMetodoMasComplejo() + ".\n";
		toReturn += "\tComplejidad Maxima:\t\t\t"
				+ this.getComplejidadMax() + ".\n";
		toReturn += "\tN de lineas del bloque mas profundo\t"
				+ this.getnLineasBloqueMasProfundo() + ".\n";
		toReturn += "\tMaxima Profundidad de Bloques:\t\t"
				+ this.getProfundidadMaxBloque() + ".\n";
		toReturn += "\tMedia de Profundidad de Bloques:\t"
				+ this.getProfundidadMediaBloque() + ".\n";
		toReturn += "\tMedia de Complejidad:\t\t\t"
				+ this.getComplejidadMedia() + ".\n\n";
		return toReturn;
	}
	
	public void saveValue( String index, String value ){
		value = formatValue( value );
		
		// The first character of index is dropped and the rest is parsed as the slot, so "x7"
		// selects 7 and declaracionesPorMetodo. An empty index throws
		// StringIndexOutOfBoundsException, and a non-numeric rest throws NumberFormatException.
		switch( Integer.parseInt( index.substring( 1 ) ) ){
			// Integer slots reject decimal text: "12,0" becomes "12.0" after formatValue,
			// Integer.parseInt throws NumberFormatException, and the field keeps its old value.
			case 0 : 	this.setNumeroLineas( Integer.parseInt( value ) ); 
			  			break;
			case 1 : 	this.setDeclaraciones( Integer.parseInt( value ) );
			  			break;
			case 2 : 	this.setPorcentajeLineasComentarios( Float.parseFloat( value ) ); 
			  			break;
			case 3 : 	this.setPorcentajeLineasDocumentadas( Float.parseFloat( value ) );
			  			break;
			case 4 : 	this.setClases( Integer.parseInt( value ) );
			  			break;
			case 5 : 	this.setMetodosPorClase( Float.parseFloat( value ) );
			  			break;
			case 6 : 	this.setLlamadasPorMetodo( Float.parseFloat( value ) );
	  					break;
			case 7 : 	this.setDeclaracionesPorMetodo( Float.parseFloat( value ) );
			  			break;
			// Slots 8, 9 and 11 store the formatted text as it is, so they never raise a parse
			// error.
			case 8 : 	this.setnLineasMetodoMasLargo( value );
			  			break;
			case 9 : 	this.setMetodoMasComplejo( value );
			  			break;
			case 10: 	this.setComplejidadMax( Float.parseFloat( value ) );
			  			break;
			case 11: 	this.setnLineasBloqueMasProfundo( value );
			  			break;
			case 12: 	this.setProfundidadMaxBloque( Integer.parseInt( value ) );
			  			break;
			case 13: 	this.setProfundidadMediaBloque( Float.parseFloat( value ) );
			  			break;
			case 14: 	this.setComplejidadMedia( Float.parseFloat( value ) );
			  			break;
			// Slot numbers outside 0 to 14 are ignored without error.
			default: 	break;
		}
	}
}
