/*
 * Writes a timer charge schedule status as a text-only XML element whose content is the model's
 * toString value. Unlike the serializers that call it, it keeps no field, binds only the context's
 * own prefix and writes no attributes.
 */
package domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departure;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.TimerChargeScheduleStatus;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TimerChargeScheduleStatusSerializer implements IModelSerializer {

	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		TimerChargeScheduleStatus model = (TimerChargeScheduleStatus) xmlContext.model;
		KXmlSerializer serializer = xmlContext.writer;
		try {
			// The binding must come before startTag so the prefix is declared on this element.
			if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
				serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
			}
			serializer.startTag(xmlContext.namespace, xmlContext.name);
			// toString is called twice. A null result counts as a missing value and aborts with a
			// SerializerException after the start tag is already written.
			if (model.toString() != null) {
				serializer.text(model.toString());
			}
			else {
				Log.d(this.getClass().getName(), "Missing required element timerChargeScheduleStatus");
				throw new SerializerException("Missing required element timerChargeScheduleStatus");
			}
			serializer.endTag(xmlContext.namespace, xmlContext.name);
		}
		catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// Always returns null; the text goes to the shared writer.
		return null;
	}
}
