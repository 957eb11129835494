/*
 * Serializes a MobileBLEDataResponse by handing its required bleidentUserList to
 * BleidentUserListTypeSerializer. It writes no element of its own, so the list element is the
 * outermost one, named by the caller's context and placed in the bleident namespace. A missing
 * list throws SerializerException. getDataFormat builds the media type from the schema name.
 */
package domain.backend.mbb.v1.serializers.xml.bleidentification.bleidentmobiledata;

import domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata.MobileBLEDataResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MobileBLEDataResponseSerializer implements IModelSerializer {
	private MobileBLEDataResponse model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		model = (MobileBLEDataResponse)context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/bleident";
		String currentNamespacePrefix = "bleident";
		// The child context keeps the caller's element name but switches to the bleident namespace
		// and prefix, with xsiType left null, so no xsi:type attribute is written.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "bleident", "http://www.vw.com/mbb/bleident", context.name);

		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals("http://www.vw.com/mbb/bleident")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			// The check runs after the prefixes are bound but before anything is written, so a
			// missing list produces no output.
			if (!model.hasBleidentUserList()) {
				Log.d(getClass().getName(), "Missing required Element bleidentUserList");
				throw new SerializerException("Missing required Element bleidentUserList");
			}

			IModelSerializer serializer = new BleidentUserListTypeSerializer();
			nextContext.model = model.getBleidentUserList();
			serializer.serialize(nextContext);
			return null;
		}
		catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

	public String getDataFormat() {
		// Depends on the model stored by serialize; a schema name of "abc" gives
		// "application/vnd.vwg.mbb.abc+xml".
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
