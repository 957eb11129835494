/*
 * Writes a stop mode reason as a single text-only element whose name and namespace come from the
 * context and whose text is the model's toString; it binds only the caller's prefix and returns
 * null.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest.StopModeReasonType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class StopModeReasonTypeSerializer implements IModelSerializer {

	public StopModeReasonTypeSerializer(){}

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext)context;
		StopModeReasonType model = (StopModeReasonType)xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;

		try {
			// Only the caller's prefix is bound, and only when both namespace and prefix are
			// non-null; this element has no child namespace of its own.
			if(null != xmlContext.namespace && (null != xmlContext.namespacePrefix)){
				writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
			}

			writer.startTag(xmlContext.namespace, xmlContext.name);

			// A null model fails here with NullPointerException instead; only a null toString
			// result leads to SerializerException.
			if(null == model.toString()){
				Log.d(getClass().getName(), "Missing required element stopModeReasonType");
				throw new SerializerException("Missing required element stopModeReasonType");
			}

			// The text written is the result of a second toString call, the same call the check
			// above used.
			writer.text(model.toString());
			writer.endTag(xmlContext.namespace, xmlContext.name);

			return null;
		} catch (IOException e) {
			// Only writer I/O errors are caught; they are logged and wrapped with the cause kept.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

}
