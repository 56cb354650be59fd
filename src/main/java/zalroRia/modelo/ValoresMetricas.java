/*
 * Base for one record of code metrics, labelled by nombre or printed as a project summary when
 * nombre is null. It holds the fields for every metric either language reports. Subclasses zero
 * these fields in their constructors, map numbered input slots to fields in saveValue and choose
 * which fields toString prints. Raw text passes through formatValue before parsing, and equals
 * compares every field, including ones a given subclass never fills.
 */
package zalroRia.modelo;

import zalroRia.anotacion.PatternAnnotation;
import zalroRia.anotacion.PatternName;
import zalroRia.anotacion.PatternParticipantName;
import zalroRia.interfaz.ZalroRiaApplet;

@PatternAnnotation(patternName = PatternName.MVC,participantName = PatternParticipantName.MVC_MODELO,participantRelated={ZalroRiaApplet.class})
/**
 * Values Calculated Metrics object
 * Every subclass extends this abstract class
 * 
 *
 */
public abstract class ValoresMetricas {
	// The subclasses' toString prints this as the heading, and a null value switches the heading
	// to the summary form. No saveValue slot sets it; only setNombre does.
	protected String nombre;
	protected int numeroLineas;
	protected int declaraciones;
	// Percentages are stored as parsed floats with no range check, so a value above 100 or below 0
	// is kept as given.
	protected float porcentajeLineasComentarios;
	protected float porcentajeLineasDocumentadas;
	protected int clases;
	protected float metodosPorClase;
	protected float llamadasPorMetodo;
	protected float declaracionesPorMetodo;
	// Kept as text rather than a number: saveValue stores the formatted string unparsed, as it
	// does for metodoMasComplejo and nLineasBloqueMasProfundo.
	protected String nLineasMetodoMasLargo;
	protected String metodoMasComplejo;
	protected float complejidadMax;
	protected String nLineasBloqueMasProfundo;
	protected int profundidadMaxBloque;
	protected float profundidadMediaBloque;
	protected float complejidadMedia;
	// Only the Java saveValue fills this and mediaSentenciasPorMetodo; in C# records both stay 0.
	protected float porcentajeSentenciasCondicionales;
	protected float mediaSentenciasPorMetodo;
	
	public int getNumeroLineas() { return numeroLineas; }
	public void setNumeroLineas(int numeroLineas) {	this.numeroLineas = numeroLineas; }
	public int getDeclaraciones() {	return declaraciones; }
	public void setDeclaraciones(int declaraciones) { this.declaraciones = declaraciones; }
	public float getPorcentajeLineasComentarios() {	return porcentajeLineasComentarios; }
	public void setPorcentajeLineasComentarios(float porcentajeLineasComentarios) {	this.porcentajeLineasComentarios = porcentajeLineasComentarios; }
	public float getPorcentajeLineasDocumentadas() { return porcentajeLineasDocumentadas; }
	public void setPorcentajeLineasDocumentadas(float porcentajeLineasDocumentadas) { this.porcentajeLineasDocumentadas = porcentajeLineasDocumentadas; }
	public int getClases() { return clases; }
	public void setClases(int clases) {	this.clases = clases; }
	public float getMetodosPorClase() { return metodosPorClase; }
	public void setMetodosPorClase(float metodosPorClase) {	this.metodosPorClase = metodosPorClase; }
	public float getLlamadasPorMetodo() { return llamadasPorMetodo; }
	public void setLlamadasPorMetodo(float llamadasPorMetodo) {	this.llamadasPorMetodo = llamadasPorMetodo; }
	public float getDeclaracionesPorMetodo() {	return declaracionesPorMetodo; }
	public void setDeclaracionesPorMetodo(float declaracionesPorMetodo) { this.declaracionesPorMetodo = declaracionesPorMetodo; }
	public String getnLineasMetodoMasLargo() {	return nLineasMetodoMasLargo; }
	public void setnLineasMetodoMasLargo(String nLineasMetodoMasLargo) {	this.nLineasMetodoMasLargo = nLineasMetodoMasLargo; }
	public String getMetodoMasComplejo() { return metodoMasComplejo; }
	public void setMetodoMasComplejo(String metodoMasComplejo) { this.metodoMasComplejo = metodoMasComplejo; }
	public float getComplejidadMax() {	return complejidadMax; }
	public void setComplejidadMax(float complejidadMax) { this.complejidadMax = complejidadMax; }
	public String getnLineasBloqueMasProfundo() { return nLineasBloqueMasProfundo; }
	public void setnLineasBloqueMasProfundo(String nLineasBloqueMasProfundo) {	this.nLineasBloqueMasProfundo = nLineasBloqueMasProfundo; }
	public int getProfundidadMaxBloque() { return profundidadMaxBloque; }
	public void setProfundidadMaxBloque(int profundidadMaxBloque) {	this.profundidadMaxBloque = profundidadMaxBloque; }
	public float getProfundidadMediaBloque() {	return profundidadMediaBloque; }
	public void setProfundidadMediaBloque(float profundidadMediaBloque) { this.profundidadMediaBloque = profundidadMediaBloque; }
	public float getComplejidadMedia() { return complejidadMedia; }
	public void setComplejidadMedia(float complejidadMedia) { this.complejidadMedia = complejidadMedia; }
	public String getNombre() {	return nombre; }
	public void setNombre(String nombre) { this.nombre = nombre; }
	public void setMediaSentenciasPorMetodo(float mediaSentenciasPorMetodo) { this.mediaSentenciasPorMetodo = mediaSentenciasPorMetodo; }
	public float getMediaSentenciasPorMetodo() { return mediaSentenciasPorMetodo; }
	public void setPorcentajeSentenciasCondicionales(float porcentajeSentenciasCondicionales) { this.porcentajeSentenciasCondicionales = porcentajeSentenciasCondicionales; }
	public float getPorcentajeSentenciasCondicionales() { return porcentajeSentenciasCondicionales; }
	
	// Each subclass builds its own report, with a different subset and order of fields.
	@Override
	public abstract String toString();
	
	// index carries one leading character before a slot number, and value is raw text; each
	// subclass maps the number to a field.
	public abstract void saveValue(String index, String value);
	
	// Normalises raw metric text before parsing. Null becomes empty, commas become dots so decimal
	// commas parse, plus signs become spaces, and surrounding whitespace is trimmed. Example: "
	// +3,5 " becomes "  3.5 " after the two replacements and "3.5" after trim. An empty result
	// still fails Integer.parseInt and Float.parseFloat in saveValue.
	public static String formatValue( String valor ){
		if( valor == null )
			valor = "";
		valor = valor.replace( ',', '.' ); 
		valor = valor.replace( '+', ' ' ); 
		valor = valor.trim();
		return valor;
	}
	
	@Override
	public boolean equals( Object obj ){
		// An argument that is not a ValoresMetricas throws ClassCastException, and null throws
		// NullPointerException at the first getter.
		ValoresMetricas ficheroMet= ( ValoresMetricas )obj;
	
		// Floats are compared with ==, so NaN never matches itself while 0.0 and -0.0 match.
		// String fields use equals, so a null nombre or text field in this object throws
		// NullPointerException. The concrete subclass is not compared, so a Java and a C# record
		// with equal fields are equal.
		if( getNombre().equals( ficheroMet.getNombre() ) && getNumeroLineas() == ficheroMet.getNumeroLineas() && getDeclaraciones() == ficheroMet.getDeclaraciones() && getPorcentajeLineasComentarios() == ficheroMet.getPorcentajeLineasComentarios() && getPorcentajeLineasDocumentadas() == ficheroMet.getPorcentajeLineasDocumentadas() && getClases() == ficheroMet.getClases() && getMetodosPorClase() == ficheroMet.getMetodosPorClase() && getLlamadasPorMetodo() == ficheroMet.getLlamadasPorMetodo() && getDeclaracionesPorMetodo() == ficheroMet.getDeclaracionesPorMetodo() && getnLineasMetodoMasLargo().equals( ficheroMet.getnLineasMetodoMasLargo() ) && getMetodoMasComplejo().equals( ficheroMet.getMetodoMasComplejo() ) && getComplejidadMax() == ficheroMet.getComplejidadMax() && getnLineasBloqueMasProfundo().equals( ficheroMet.getnLineasBloqueMasProfundo() ) && getProfundidadMaxBloque() == ficheroMet.getProfundidadMaxBloque() && getProfundidadMediaBloque() == ficheroMet.getProfundidadMediaBloque() && getComplejidadMedia() == ficheroMet.getComplejidadMedia() && getPorcentajeSentenciasCondicionales() == ficheroMet.getPorcentajeSentenciasCondicionales() && getMediaSentenciasPorMetodo() == ficheroMet.getMediaSentenciasPorMetodo() )
			return true;
		
		return false;
	}
}
