/*
 * Wraps an activate request. This class writes no element of its own; it checks that the inner
 * activate request is present and hands it to ActivateVehicleDisablingSerializer. The handoff goes
 * through a child context in the vehicleDisabling namespace that keeps the caller's element name.
 * Before delegating, the method binds namespace prefixes on the shared kXML writer, using the same
 * rules as the other vehicleDisabling serializers.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehicledisabling.vehicledisabling;

import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.MbbInternalActivateVehicleDisabling;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalActivateVehicleDisablingSerializer implements
		IModelSerializer {

	/**
	 * Holds the cast model so the presence check and getter can read it.
	 */
	private MbbInternalActivateVehicleDisabling model = null;

	public MbbInternalActivateVehicleDisablingSerializer() {
	}

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		XmlSerializationContext xmlSerializationContext = ((XmlSerializationContext) serializationContext);
		model = (MbbInternalActivateVehicleDisabling) xmlSerializationContext.model;
		XmlSerializationContext subContext;
		KXmlSerializer serializer = xmlSerializationContext.writer;
		String currentNamespace = "http://www.vw.com/mbb/vehicleDisabling";
		String currentNamespacePrefix = "vehicleDisabling";

		// Worked example: a caller name "activate" produces a child context with prefix
		// "vehicleDisabling", the vehicleDisabling namespace and name "activate". The delegate
		// then opens that name in vehicleDisabling.
		subContext = new XmlSerializationContext(xmlSerializationContext.writer, null, "vehicleDisabling", "http://www.vw.com/mbb/vehicleDisabling", xmlSerializationContext.name);

		// Registration happens only when both the caller's namespace and prefix are non-null.
		if (xmlSerializationContext.namespace == null
				|| xmlSerializationContext.namespacePrefix == null) {
		} else {
		 try { serializer.setPrefix(xmlSerializationContext.namespacePrefix,
				xmlSerializationContext.namespace); } catch (IOException e) {
				 Log.e(getClass().getName(), "I/O error while serializing", e); throw
				 new SerializerException( e.getMessage(), e); }
		 
			// For a caller outside vehicleDisabling, its prefix is bound here as well. The
			// delegate binds it again for itself, because its context is non-null and already in
			// that namespace.
			if (!xmlSerializationContext.namespace
					.equals("http://www.vw.com/mbb/vehicleDisabling")) {
				try { 
 serializer.setPrefix(
						subContext.namespacePrefix, subContext.namespace);
 } catch (IOException e) { 
 Log.e(getClass().getName(), "I/O error while serializing", e); throw new SerializerException( e.getMessage(), e); }
			}
		}

		// The inner request is required. Without it a SerializerException is thrown and no element
		// is written.
		if (!model.hasActivateVehicleDisabling()) {  
			 Log.d(getClass().getName(),"Missing required Element activateVehicleDisabling"); 
			 throw new SerializerException("Missing required Element activateVehicleDisabling"); }
			 IModelSerializer activateVehicleDisabling_serializer = new ActivateVehicleDisablingSerializer();
			 // The child context keeps the caller's name, so the delegate's element replaces,
			 // rather than nests inside, an element for this wrapper.
			 subContext.model = model.getActivateVehicleDisabling(); activateVehicleDisabling_serializer.serialize(subContext);
			 


		return null;
	}

}
