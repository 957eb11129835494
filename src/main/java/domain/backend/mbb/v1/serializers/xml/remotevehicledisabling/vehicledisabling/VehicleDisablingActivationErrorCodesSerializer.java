/*
 * Writes an activation error code as one text element, named and namespaced by the caller's
 * context. The text is the model's toString value. The method binds the caller's prefix when one
 * is given, opens the element, writes the text and closes it. Writer IOExceptions become
 * SerializerExceptions after being logged.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehicledisabling.vehicledisabling;

import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.VehicleDisablingActivationErrorCodes;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VehicleDisablingActivationErrorCodesSerializer implements
		IModelSerializer {

	public VehicleDisablingActivationErrorCodesSerializer() {
	}

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		XmlSerializationContext xmlSerializationContext = ((XmlSerializationContext) serializationContext);
		// The model has to be non-null, since its toString is called below.
		VehicleDisablingActivationErrorCodes model = (VehicleDisablingActivationErrorCodes) xmlSerializationContext.model;
		KXmlSerializer serializer = xmlSerializationContext.writer;

		// Only the caller's own prefix is bound; this class defines no namespace of its own.
		if (xmlSerializationContext.namespace == null
				|| xmlSerializationContext.namespacePrefix == null) {
		} else {
		 try { serializer.setPrefix(xmlSerializationContext.namespacePrefix,
				xmlSerializationContext.namespace); } catch (IOException e) {
				 Log.e(getClass().getName(), "I/O error while serializing", e); throw
				 new SerializerException( e.getMessage(), e); }
		 }

		// The start tag comes after setPrefix so that the binding is declared on this element.
		try { serializer.startTag(
				xmlSerializationContext.namespace,
				xmlSerializationContext.name); } catch (IOException e) {
				 Log.e(getClass().getName(), "I/O error while serializing", e); throw
				 new SerializerException( e.getMessage(), e); }
					

		// This check runs after the start tag, so a null text value fails while the element is
		// still open on the writer.
		if (model.toString() == null) {  
			 Log.d(getClass().getName(),"Missing required element vehicleDisablingActivationErrorCodes"); 
			 throw new SerializerException("Missing required element vehicleDisablingActivationErrorCodes"); }
			 // Worked example: a model whose toString returns "FOO" produces an element with text
			 // FOO under the caller's name.
			 try { serializer.text(model.toString()); } catch (IOException e) {
			 Log.e(getClass().getName(), "I/O error while serializing", e); throw
			 new SerializerException( e.getMessage(), e); }
			 

		// Closing the tag under the caller's namespace and name completes the text element.
		try { serializer.endTag(xmlSerializationContext.namespace,
				xmlSerializationContext.name); } catch (IOException e) {
				 Log.e(getClass().getName(), "I/O error while serializing", e); throw
				 new SerializerException( e.getMessage(), e); }


		return null;
	}

}
