/*
 * Writes a time-based element and its two required children, the collection period and then the
 * time between health reports. Both children go through one shared child context in this schema's
 * namespace. That context is reset with a new model and element name before each delegate call, so
 * the order of those assignments matters. If either child is missing, a SerializerException is
 * thrown, and the later child is never written.
 */
package domain.backend.mbb.v1.serializers.xml.vehiclehealthreport.vehiclehealthreport;

import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.TimeBased;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TimeBasedSerializer implements IModelSerializer {

	/**
	 * Overwritten on each serialize call. The has and get calls below read it.
	 */
	private TimeBased model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext currentContext = (XmlSerializationContext) context;
		model =   (TimeBased)  currentContext.model;
		KXmlSerializer xmlSerializer = currentContext.writer;

		String currentNamespace = "http://www.vw.com/mbb/service_VehicleHealthReport_MIB";
		String currentNamespacePrefix = "service_VehicleHealthReport_MIB";
		// One context object serves both children. Its model and name are mutable fields that each
		// branch replaces before use.
		XmlSerializationContext newContext = new XmlSerializationContext(currentContext.writer, null , "service_VehicleHealthReport_MIB", currentNamespace,  currentContext.name);
		try {
			// The caller's prefix is bound, plus this schema's prefix when the namespaces differ,
			// before the start tag declares them.
			if (currentContext.namespace != null && currentContext.namespacePrefix != null) {
				xmlSerializer.setPrefix(currentContext.namespacePrefix, currentContext.namespace);
				if (!currentContext.namespace.equals(currentNamespace)) {
					xmlSerializer.setPrefix(newContext.namespacePrefix, newContext.namespace);
				}
			}

			xmlSerializer.startTag(currentContext.namespace, currentContext.name);

			// The attribute is written before any child, because the writer rejects attributes
			// after content.
			if (currentContext.xsiType != null) {
				xmlSerializer.attribute("http://www.w3.org/2001/XMLSchema-instance","type",new StringBuffer().append("service_VehicleHealthReport_MIB:").append(currentContext.xsiType).toString());
			}
			// CollectionPeriodeSerializer binds the context's prefix again and writes a
			// "collectionPeriode" element whose text is the value's string form.
			if (model.hasCollectionPeriode()) {
				IModelSerializer serializer   =  new CollectionPeriodeSerializer();
				newContext.model = (Object)model.getCollectionPeriode();
				newContext.name="collectionPeriode";
				serializer.serialize(newContext);
			}
			else {
				Log.d(this.getClass().getName(),"Missing required Element collectionPeriode");
				throw new SerializerException("Missing required Element collectionPeriode");
			}

			// Without this reassignment, the second child would be written as "collectionPeriode"
			// with the first child's model, because the context is shared.
			if (model.hasTimeBetweenHealthReports()) {
				IModelSerializer serializer   =  new TimeBetweenHealthReportsSerializer();
				newContext.model = (Object)model.getTimeBetweenHealthReports();
				newContext.name="timeBetweenHealthReports";
				serializer.serialize(newContext);
			}
			else {
				Log.d(this.getClass().getName(),"Missing required Element timeBetweenHealthReports");
				throw new SerializerException("Missing required Element timeBetweenHealthReports");
			}

			// Reached only when both children were written. Either missing child throws before the
			// element is closed.
			xmlSerializer.endTag(currentContext.namespace, currentContext.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(),e);
		}
		return null;
	}

}
