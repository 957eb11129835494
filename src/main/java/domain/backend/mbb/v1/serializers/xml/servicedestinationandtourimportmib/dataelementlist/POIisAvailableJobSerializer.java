/*
 * Writes one empty XML element for a POIisAvailableJob. From the caller's XmlSerializationContext
 * it takes the shared writer, element name, namespace and optional xsi type. It binds prefixes,
 * opens the element, adds the type attribute if one is set and closes the element, with no child
 * content.
 */
package domain.backend.mbb.v1.serializers.xml.servicedestinationandtourimportmib.dataelementlist;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.POIisAvailableJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class POIisAvailableJobSerializer implements
		IModelSerializer {
	private POIisAvailableJob model = null;

	public Object serialize(SerializationContext cxt)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) cxt;
		this.model = (POIisAvailableJob) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/dataElementList";
		String currentNamespacePrefix = "dataElementList";
		XmlSerializationContext newContext = new XmlSerializationContext(
				context.writer, null, "dataElementList",
				"http://www.vw.com/mbb/dataElementList", context.name);

		try {
			// Bindings must come before startTag, because the writer attaches them to the next
			// element it opens; if the namespace or the prefix is null, no binding is made.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!(context.namespace
						.equals("http://www.vw.com/mbb/dataElementList"))) {
					writer.setPrefix(newContext.namespacePrefix,
							newContext.namespace);
				}
			}

			writer.startTag(context.namespace, context.name);

			// Example: an xsiType of Foo gives the attribute value dataElementList:Foo.
			if (context.xsiType != null) {
				writer.attribute(
						"http://www.w3.org/2001/XMLSchema-instance",
						"type", currentNamespacePrefix + ":"
								+ context.xsiType);
			}

			writer.endTag(context.namespace, context.name);
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(),
					"I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

}
