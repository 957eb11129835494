/*
 * Handles a GetDataElementListRequest by registering namespace prefixes on the shared writer and
 * returning null. It starts no element and writes nothing from the model. getDataFormat depends on
 * the model stored during serialize.
 */
package domain.backend.mbb.v1.serializers.xml.servicedestinationandtourimportmib.destinationandtourimportsync;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync.GetDataElementListRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GetDataElementListRequestSerializer implements
		IModelSerializer {
	private GetDataElementListRequest model = null;

	public Object serialize(SerializationContext cxt)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) cxt;
		this.model = (GetDataElementListRequest) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/destinationAndTourImportSync";
		String currentNamespacePrefix = "";
		XmlSerializationContext newContext = new XmlSerializationContext(
				context.writer, null, "",
				"http://www.vw.com/mbb/destinationAndTourImportSync", context.name);

		try {
			// The caller's prefix is bound first, and the destinationAndTourImportSync binding
			// follows only when the caller's namespace is a different one. Since no element is
			// opened here, the bindings apply to whatever element the writer opens next.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!(context.namespace
						.equals("http://www.vw.com/mbb/destinationAndTourImportSync"))) {
					writer.setPrefix(newContext.namespacePrefix,
							newContext.namespace);
				}
			}

			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(),
					"I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

	/**
	 * Concatenates the model's schema name into a +xml media type; calling it before serialize
	 * leaves model null.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
