/*
 * Project variant whose addMetric appends a blank ValoresMetricasCSharp record.
 */
package zalroRia.modelo;

public class ProjectCSharp extends Project {
	
	public void addMetric() { getMetricsList().add( new ValoresMetricasCSharp() ); }
}
