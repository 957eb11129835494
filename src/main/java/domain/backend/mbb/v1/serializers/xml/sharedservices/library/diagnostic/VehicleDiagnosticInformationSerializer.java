/*
 * Writes a VehicleDiagnosticInformation model as an element with three children in fixed order: an
 * optional serviceKeyData, a required serviceKeyDataState and a required timestamp. The first two
 * are delegated to ServiceKeyDataSerializer and ServiceKeyDataStateSerializer through one shared
 * nscontext, while the timestamp is written directly as text. A missing required child raises
 * SerializerException, and writer I/O errors are logged and rethrown wrapped. The method always
 * returns null, since its output goes only to the writer.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.diagnostic;

import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.VehicleDiagnosticInformation;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VehicleDiagnosticInformationSerializer implements IModelSerializer {
	
	/**
	 * Reassigned by each serialize call.
	 */
	private VehicleDiagnosticInformation model = null;
	
	/**
	 * Standard constructor
	 */
	public VehicleDiagnosticInformationSerializer() {	
		
	}
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		
		/*
		 * The context, a central interface which acts as a container for all variables required by the serializer
		 */
		XmlSerializationContext ctxt = (XmlSerializationContext)context;
		/*
		 * The model of class VehicleDiagnosticInformation, an object representation of the top-level structure of the serialized representation
		 */
		this.model = (VehicleDiagnosticInformation)ctxt.model;
		/*
		 * The XML serializer
		 */
		KXmlSerializer writer = ctxt.writer;
		
		/*
		 * nameSpace info
		 */
		String currentNamespace = "http://www.vw.com/mbb/diagnostic";
		String currentNamespacePrefix = "diagnostic";
		// Shared by both child serializers. Each use first replaces model and name, so each child
		// lands in the diagnostic namespace under the name set just before its call.
		XmlSerializationContext nscontext = new XmlSerializationContext(ctxt.writer, null, currentNamespacePrefix, currentNamespace, ctxt.name);
		
		try {
			if (ctxt.namespace!=null && ctxt.namespacePrefix!=null) {
				writer.setPrefix(ctxt.namespacePrefix, ctxt.namespace);
				if(!ctxt.namespace.equals("http://www.vw.com/mbb/diagnostic"))
					writer.setPrefix(nscontext.namespacePrefix, nscontext.namespace);
			}
			writer.startTag(ctxt.namespace, ctxt.name);
			// xsi:type goes before any child, since attributes are refused once content starts.
			if (ctxt.xsiType!=null) writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "diagnostic:" + ctxt.xsiType);
			//Optional Node
			if (model.hasServiceKeyData()) {
				IModelSerializer sserviceKeyData = new ServiceKeyDataSerializer();
				nscontext.model = model.getServiceKeyData();
				nscontext.name = "serviceKeyData";
				sserviceKeyData.serialize(nscontext);
			}
			//Mandatory Element serviceKeyDataState
			if (model.hasServiceKeyDataState()) {
			IModelSerializer sserviceKeyDataState = new ServiceKeyDataStateSerializer();
			nscontext.model = model.getServiceKeyDataState();
			// The child binds only nscontext's prefix, which is the diagnostic prefix set at
			// construction.
			nscontext.name = "serviceKeyDataState";
			sserviceKeyDataState.serialize(nscontext);
			} else {
			/* Missing required element */
			Log.d(getClass().getName(), "Missing required Element serviceKeyDataState");
				// Both required checks throw after earlier children were written. For example, a
				// model with serviceKeyData but no state has already emitted serviceKeyData before
				// this throws.
				throw new SerializerException("Missing required Element serviceKeyDataState");
			}
			//Mandatory Element timestamp
			if (model.hasTimestamp()) {
			writer.startTag("http://www.vw.com/mbb/diagnostic", "timestamp");
			writer.text(DatatypeHandler.calendarToXsDateTime(model.getTimestamp()));
			writer.endTag("http://www.vw.com/mbb/diagnostic", "timestamp");
			} else {
			/* Missing required element */
			Log.d(getClass().getName(), "Missing required Element timestamp");
				throw new SerializerException("Missing required Element timestamp");
			}
			writer.endTag(ctxt.namespace, ctxt.name);
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
