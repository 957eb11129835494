/*
 * Writes a Return model as one XML element named by the caller, holding up to four optional
 * children in a fixed order. errorCode, errorDesc and pairingStatus are written as text in the
 * dataElementList namespace. xmlResult is then handed to Car2XDataSerializer on the same writer.
 * Each child is written only when the model's has-check is true, so a model with no values set
 * gives an empty element.
 */
package domain.backend.mbb.v1.serializers.xml.servicedestinationandtourimportmib.dataelementlist;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.Return;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ReturnSerializer implements IModelSerializer {
	private Return model = null;

	public Object serialize(SerializationContext cxt)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) cxt;
		this.model = (Return) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/dataElementList";
		String currentNamespacePrefix = "dataElementList";
		// Child context sharing the writer and carrying the dataElementList prefix and namespace;
		// its model and name are filled in just before delegation.
		XmlSerializationContext newContext = new XmlSerializationContext(
				context.writer, null, "dataElementList",
				"http://www.vw.com/mbb/dataElementList", context.name);

		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!(context.namespace
						.equals("http://www.vw.com/mbb/dataElementList"))) {
					writer.setPrefix(newContext.namespacePrefix,
							newContext.namespace);
				}
			}

			writer.startTag(context.namespace, context.name);

			if (context.xsiType != null) {
				writer.attribute(
						"http://www.w3.org/2001/XMLSchema-instance",
						"type", currentNamespacePrefix + ":"
								+ context.xsiType);
			}

			// Numeric values are written in decimal via Long.toString, so 404 becomes the text
			// 404.
			if (this.model.hasErrorCode()) {
				writer.startTag(currentNamespace, "errorCode");
				writer.text(Long.toString(this.model.getErrorCode()));
				writer.endTag(currentNamespace, "errorCode");
			}

			if (this.model.hasErrorDesc()) {
				writer.startTag(currentNamespace, "errorDesc");
				writer.text(this.model.getErrorDesc());
				writer.endTag(currentNamespace, "errorDesc");
			}

			if (this.model.hasPairingStatus()) {
				writer.startTag(currentNamespace, "pairingStatus");
				writer.text(Long.toString(this.model.getPairingStatus()));
				writer.endTag(currentNamespace, "pairingStatus");
			}

			// The child serializer writes inside this element because the closing endTag below
			// runs only after it returns.
			if (this.model.hasXmlResult()) {
				IModelSerializer childSerializer = new Car2XDataSerializer();
				newContext.model = this.model.getXmlResult();
				newContext.name = "xmlResult";
				childSerializer.serialize(newContext);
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
