/*
 * Writes one Measurement model as an XML element with three required text children, key, unit and
 * value, always in that order and always in the diagnostic namespace. The caller's context sets
 * the outer element's name, namespace, prefix and optional xsi:type. A missing child stops the
 * write with SerializerException, and writer I/O errors are logged and rethrown wrapped in it.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.diagnostic;

import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.Measurement;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MeasurementSerializer implements IModelSerializer {
	
	/**
	 * Reassigned by each serialize call.
	 */
	private Measurement model = null;
	
	/**
	 * Standard constructor
	 */
	public MeasurementSerializer() {	
		
	}
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		
		/*
		 * The context, a central interface which acts as a container for all variables required by the serializer
		 */
		XmlSerializationContext ctxt = (XmlSerializationContext)context;
		/*
		 * The model of class Measurement, an object representation of the top-level structure of the serialized representation
		 */
		this.model = (Measurement)ctxt.model;
		/*
		 * The XML serializer
		 */
		KXmlSerializer writer = ctxt.writer;
		
		/*
		 * nameSpace info
		 */
		String currentNamespace = "http://www.vw.com/mbb/diagnostic";
		String currentNamespacePrefix = "diagnostic";
		// Only its prefix and namespace are read, to bind the diagnostic prefix below.
		XmlSerializationContext nscontext = new XmlSerializationContext(ctxt.writer, null, currentNamespacePrefix, currentNamespace, ctxt.name);
		
		try {
			// Binding happens only when the caller supplies both namespace and prefix. The extra
			// diagnostic binding matters only when the outer element uses a different namespace,
			// since the child tags below always use the diagnostic namespace.
			if (ctxt.namespace!=null && ctxt.namespacePrefix!=null) {
				writer.setPrefix(ctxt.namespacePrefix, ctxt.namespace);
				if(!ctxt.namespace.equals("http://www.vw.com/mbb/diagnostic"))
					writer.setPrefix(nscontext.namespacePrefix, nscontext.namespace);
			}
			writer.startTag(ctxt.namespace, ctxt.name);
			// xsi:type must be written before the first child start tag, because attributes are no
			// longer accepted once content has begun.
			if (ctxt.xsiType!=null) writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "diagnostic:" + ctxt.xsiType);
			//Mandatory Element key
			if (model.hasKey()) {
			writer.startTag("http://www.vw.com/mbb/diagnostic", "key");
			writer.text(model.getKey());
			writer.endTag("http://www.vw.com/mbb/diagnostic", "key");
			} else {
			/* Missing required element */
			Log.d(getClass().getName(), "Missing required Element key");
				throw new SerializerException("Missing required Element key");
			}
			//Mandatory Element unit
			if (model.hasUnit()) {
			writer.startTag("http://www.vw.com/mbb/diagnostic", "unit");
			writer.text(model.getUnit());
			writer.endTag("http://www.vw.com/mbb/diagnostic", "unit");
			} else {
			/* Missing required element */
			Log.d(getClass().getName(), "Missing required Element unit");
				throw new SerializerException("Missing required Element unit");
			}
			//Mandatory Element value
			if (model.hasValue()) {
			writer.startTag("http://www.vw.com/mbb/diagnostic", "value");
			writer.text(model.getValue());
			writer.endTag("http://www.vw.com/mbb/diagnostic", "value");
			} else {
			/* Missing required element */
			Log.d(getClass().getName(), "Missing required Element value");
				// Children already written stay in the writer's output when a later required child
				// is missing. For example, a model with key and unit but no value has emitted both
				// of them before this throws.
				throw new SerializerException("Missing required Element value");
			}
			writer.endTag(ctxt.namespace, ctxt.name);
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
