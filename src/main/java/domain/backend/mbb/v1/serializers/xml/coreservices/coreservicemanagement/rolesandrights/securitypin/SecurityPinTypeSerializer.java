/*
 * Writes one security-pin value as an XML element whose namespace and name come from the caller's
 * context. The element holds three required children in the securityPin namespace, in fixed order:
 * initializationVector, spin and spinVersion. serialize binds prefixes, opens the outer tag, adds
 * an optional xsi:type attribute, writes each child as a text element, closes the tag and returns
 * null. A missing child stops serialization with a SerializerException, and writer I/O errors are
 * wrapped the same way.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.securitypin;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypin.SecurityPinType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SecurityPinTypeSerializer implements IModelSerializer {
	/**
	 * Holds the model cast in serialize; each call overwrites it, so one instance should not
	 * serialize two models at the same time.
	 */
	private SecurityPinType model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		this.model = (SecurityPinType) xmlContext.model;
		KXmlSerializer serializer = xmlContext.writer;

		String currentNamespace = "http://www.vw.com/mbb/securityPin";
		String currentNamespacePrefix = "securityPin";

		XmlSerializationContext childContext = new XmlSerializationContext(xmlContext.writer, null,
				"securityPin", "http://www.vw.com/mbb/securityPin", xmlContext.name);

		try {
			// if context has an active namespace, activate its prefix
			if (xmlContext.namespace != null) {
				if (xmlContext.namespacePrefix != null) {
					serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
					// activate this namespace's prefix only when the
					// namespaces differ
					if (!xmlContext.namespace.equals(currentNamespace)) {
						serializer.setPrefix(childContext.namespacePrefix, childContext.namespace);
					}
				}
			}

			// print element start tag
			// defined by xmlContext.namespace and xmlContext.name
			serializer.startTag(xmlContext.namespace, xmlContext.name);

			// generate xsi:type attribute if specified in the context
			if (xmlContext.xsiType != null) {
				// Attributes are only allowed right after the start tag and before any text or
				// child, so this has to stay here. With an xsiType of SecurityPinType, the value
				// is securityPin:SecurityPinType, and the prefix is written as literal text.
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
						new StringBuffer().append("securityPin:").append(xmlContext.xsiType).toString());
			}

			// serialize element 'initializationVector' (this is a required
			// element)
			if (!model.hasInitializationVector()) {
				// Children are checked one at a time while they are written. If spin is missing,
				// the outer start tag and the initializationVector element are already in the
				// writer when the exception is thrown.
				Log.d(this.getClass().getName(), "Missing required Element initializationVector");
				throw new SerializerException("Missing required Element initializationVector");
			} else {
				serializer.startTag("http://www.vw.com/mbb/securityPin", "initializationVector");
				// The vector string is written as element text, and the writer escapes markup
				// characters in it.
				serializer.text(model.getInitializationVector());
				serializer.endTag("http://www.vw.com/mbb/securityPin", "initializationVector");
			}

			// serialize element 'spin' (this is a required element)
			if (!model.hasSpin()) {
				Log.d(this.getClass().getName(), "Missing required Element spin");
				throw new SerializerException("Missing required Element spin");
			} else {
				serializer.startTag("http://www.vw.com/mbb/securityPin", "spin");
				serializer.text(model.getSpin());
				serializer.endTag("http://www.vw.com/mbb/securityPin", "spin");
			}

			// serialize element 'spinVersion' (this is a required element)
			if (!model.hasSpinVersion()) {
				Log.d(this.getClass().getName(), "Missing required Element spinVersion");
				throw new SerializerException("Missing required Element spinVersion");
			} else {
				serializer.startTag("http://www.vw.com/mbb/securityPin", "spinVersion");
				// spinVersion is numeric and is converted to decimal text; for example, 12 becomes
				// the text 12.
				serializer.text(Long.toString(model.getSpinVersion()));
				serializer.endTag("http://www.vw.com/mbb/securityPin", "spinVersion");
			}

			// print element end tag
			serializer.endTag(xmlContext.namespace, xmlContext.name);

		} catch (IOException ex) {
			Log.e(this.getClass().getName(), "I/O error while serializing", ex);
			throw new SerializerException(ex.getMessage(), ex);
		}

		// Output goes only to the shared writer; the return value is always null.
		return null;
	}
}
