/*
 * Writes the deactivate request for vehicle disabling as one empty element, named and namespaced
 * by the caller's context. The method binds the caller's prefix and, when needed, the
 * vehicleDisabling prefix on the shared kXML writer. It then opens the element, adds an xsi:type
 * attribute only if the context supplies a type, and closes the element. Any writer IOException is
 * logged, wrapped in a SerializerException, and thrown.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehicledisabling.vehicledisabling;

import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.DeactivateVehicleDisabling;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DeactivateVehicleDisablingSerializer implements IModelSerializer {

	/**
	 * Receives the cast model on each call. No content from it reaches the output.
	 */
	private DeactivateVehicleDisabling model = null;

	public DeactivateVehicleDisablingSerializer() {
	}

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		XmlSerializationContext xmlSerializationContext = ((XmlSerializationContext) serializationContext);
		model = (DeactivateVehicleDisabling) xmlSerializationContext.model;
		XmlSerializationContext subContext;
		KXmlSerializer serializer = xmlSerializationContext.writer;
		String currentNamespace = "http://www.vw.com/mbb/vehicleDisabling";
		String currentNamespacePrefix = "vehicleDisabling";

		// This context reuses the writer and caller name with the vehicleDisabling prefix and
		// namespace. It serves only as the source of that second prefix binding.
		subContext = new XmlSerializationContext(xmlSerializationContext.writer, null, "vehicleDisabling", "http://www.vw.com/mbb/vehicleDisabling", xmlSerializationContext.name);

		// An empty branch covers the case where namespace or prefix is null; no binding is
		// attempted then.
		if (xmlSerializationContext.namespace == null
				|| xmlSerializationContext.namespacePrefix == null) {
		} else {
		 try { serializer.setPrefix(xmlSerializationContext.namespacePrefix,
				xmlSerializationContext.namespace); } catch (IOException e) {
				 Log.e(getClass().getName(), "I/O error while serializing", e); throw
				 new SerializerException( e.getMessage(), e); }
		 
			// When the caller's namespace is already vehicleDisabling, the first binding covers it
			// and the second is skipped.
			if (!xmlSerializationContext.namespace
					.equals("http://www.vw.com/mbb/vehicleDisabling")) {
				try { 
 serializer.setPrefix(
						subContext.namespacePrefix, subContext.namespace);
 } catch (IOException e) { 
 Log.e(getClass().getName(), "I/O error while serializing", e); throw new SerializerException( e.getMessage(), e); }
			}
		}

		// Opening the tag after binding the prefixes places their declarations on this element.
		try { serializer.startTag(
				xmlSerializationContext.namespace,
				xmlSerializationContext.name); } catch (IOException e) {
				 Log.e(getClass().getName(), "I/O error while serializing", e); throw
				 new SerializerException( e.getMessage(), e); }
					

		// Worked example: with xsiType "DeactivateVehicleDisabling", the attribute value becomes
		// "vehicleDisabling:DeactivateVehicleDisabling".
		if (xmlSerializationContext.xsiType != null) {
		 try { serializer.attribute("http://www.w3.org/2001/XMLSchema-instance",
					"type", "vehicleDisabling:" +
					xmlSerializationContext.xsiType); } catch (IOException e) {
					 Log.e(getClass().getName(), "I/O error while serializing",
					 e); throw new SerializerException( e.getMessage(), e); }
					 }

		// Closing directly after the attribute leaves the element empty.
		try { serializer.endTag(xmlSerializationContext.namespace,
				xmlSerializationContext.name); } catch (IOException e) {
				 Log.e(getClass().getName(), "I/O error while serializing", e); throw
				 new SerializerException( e.getMessage(), e); }


		return null;
	}

}
