/*
 * Serializes a GetDataElementListResponse by passing its single required inner value to
 * DataElementResponseTypeSerializer, with no wrapper element of its own. The child context shares
 * the writer, keeps the caller's element name and uses the getDataElementListResponse prefix and
 * namespace. If the inner value is absent, the absence is logged at debug level and a
 * SerializerException stops serialization before the child writes anything. getDataFormat reads
 * the model that serialize stored.
 */
package domain.backend.mbb.v1.serializers.xml.servicedestinationandtourimportmib.destinationandtourimportsync;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync.GetDataElementListResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.servicedestinationandtourimportmib.dataelementlist.DataElementResponseTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GetDataElementListResponseSerializer implements
		IModelSerializer {
	private GetDataElementListResponse model = null;

	public Object serialize(SerializationContext cxt)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) cxt;
		this.model = (GetDataElementListResponse) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/getDataElementListResponse";
		String currentNamespacePrefix = "getDataElementListResponse";
		XmlSerializationContext newContext = new XmlSerializationContext(
				context.writer, null, "getDataElementListResponse",
				"http://www.vw.com/mbb/getDataElementListResponse", context.name);

		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// The getDataElementListResponse prefix is bound only when the caller's namespace
				// is another one. The writer attaches bindings made here to the next element it
				// opens, which is the child's.
				if (!(context.namespace
						.equals("http://www.vw.com/mbb/getDataElementListResponse"))) {
					writer.setPrefix(newContext.namespacePrefix,
							newContext.namespace);
				}
			}

			if (this.model.hasGetDataElementListResponse()) {
				IModelSerializer childSerializer = new DataElementResponseTypeSerializer();
				newContext.model = this.model.getGetDataElementListResponse();
				childSerializer.serialize(newContext);
			} else {
				Log.d(getClass().getName(),
						"Missing required Element getDataElementListResponse");
				throw new SerializerException(
						"Missing required Element getDataElementListResponse");
			}
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(),
					"I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

	/**
	 * Returns a +xml media type built around the model's schema name.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
