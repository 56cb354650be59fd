package zalroRia.modelo;

/**
 * subclass of Project to work properly with java projects
 * 
 *
 */
public class ProjectJava extends Project {
	
	/**
	 * Appends a new Java metrics entry with every value zero or empty.
	 */
	public void addMetric() { getMetricsList().add( new ValoresMetricasJava() ); }
}
