/*
 * Writes one root-certificate-container response model as an XML element through the kXML writer
 * carried in the context. The serialize method casts the context and its model, declares namespace
 * prefixes, opens the element named by the context, and then writes five required children in a
 * fixed order: three as Base64 text, one as a plain string and one as a decimal long. A missing
 * child is logged at debug level and raised as a SerializerException; I/O failures are logged and
 * rethrown wrapped the same way. The method returns null, so its only output is what it writes to
 * the shared writer.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncrecvrootcertcontainerres;

import domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerres.PncRecvRootCertContainerResType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PncRecvRootCertContainerResTypeSerializer implements IModelSerializer {

	/**
	 * Overwritten at the start of every serialize call, so it holds the last model this instance
	 * serialized.
	 */
	private PncRecvRootCertContainerResType model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {

		// Any other SerializationContext subtype fails here with a ClassCastException before
		// anything is written.
		XmlSerializationContext rootSerializationContext = (XmlSerializationContext) context;

		model = (PncRecvRootCertContainerResType) rootSerializationContext.model;

		KXmlSerializer writer = rootSerializationContext.writer;

		// Every child element is written in this namespace, and it is compared with the context's
		// namespace to decide whether a second prefix must be declared.
		String currentNamespace = "http://www.vw.com/mbb/pncRecvRootCertContainerRes";

		String currentNamespacePrefix = "pncRecvRootCertContainerRes";

		// Only the prefix and namespace of this context are read in this class, for the second
		// setPrefix call; it never receives a model here.
		XmlSerializationContext subSerializerContext = new XmlSerializationContext(
				rootSerializationContext.writer, null,
				currentNamespacePrefix, currentNamespace,
				rootSerializationContext.name);

		try {

			// Prefixes are declared only when the context has both a namespace and a prefix. The
			// declarations must come before startTag, because the writer binds pending prefixes to
			// the next element it opens.
			if (rootSerializationContext.namespace != null
					&& rootSerializationContext.namespacePrefix != null) {

				writer.setPrefix(rootSerializationContext.namespacePrefix,
						rootSerializationContext.namespace);

				// When the enclosing element uses another namespace, the children in this
				// namespace need their own prefix. When the two namespaces are equal, the first
				// declaration already covers both.
				if (!rootSerializationContext.namespace
						.equals(currentNamespace)) {
					writer.setPrefix(subSerializerContext.namespacePrefix,
							subSerializerContext.namespace);
				}

			}

			writer.startTag(rootSerializationContext.namespace,
					rootSerializationContext.name);

			if (rootSerializationContext.xsiType != null) {
				// The xsi:type value is this file's prefix, a colon and the type name from the
				// context, so an xsiType of Foo becomes pncRecvRootCertContainerRes:Foo.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type", currentNamespacePrefix + ":"
								+ rootSerializationContext.xsiType);
			}

			// ####################################################################################
			// containerSigningServiceCert
			// ####################################################################################
			if (model.hasContainerSigningServiceCert()) {
				// Children are written in the order of the sections below, so moving a section
				// changes the element order in the output.
				writer.startTag(currentNamespace, "containerSigningServiceCert");
				// Base64.encode turns the certificate value into text that can be placed in the
				// element body.
				writer.text(Base64
						.encode(model.getContainerSigningServiceCert()));
				writer.endTag(currentNamespace, "containerSigningServiceCert");
			} else {
				Log.d(getClass().getName(),
						"Missing required Element containerSigningServiceCert");
				// By this point the outer start tag has already gone to the writer, so the partial
				// output stays there when the exception propagates.
				throw new SerializerException(
						"Missing required Element containerSigningServiceCert");
			}

			// ####################################################################################
			// rootCertContainer
			// ####################################################################################
			if (model.hasRootCertContainer()) {
				writer.startTag(currentNamespace, "rootCertContainer");
				writer.text(Base64.encode(model.getRootCertContainer()));
				writer.endTag(currentNamespace, "rootCertContainer");
			} else {
				Log.d(getClass().getName(),
						"Missing required Element rootCertContainer");
				throw new SerializerException(
						"Missing required Element rootCertContainer");
			}

			// ####################################################################################
			// rootCertContainerId
			// ####################################################################################
			if (model.hasRootCertContainerId()) {
				writer.startTag(currentNamespace, "rootCertContainerId");
				// The identifier is written as given, without encoding, unlike the three Base64
				// fields around it.
				writer.text(model.getRootCertContainerId());
				writer.endTag(currentNamespace, "rootCertContainerId");
			} else {
				Log.d(getClass().getName(),
						"Missing required Element rootCertContainerId");
				throw new SerializerException(
						"Missing required Element rootCertContainerId");
			}

			// ####################################################################################
			// rootCertContainerSignature
			// ####################################################################################
			if (model.hasRootCertContainerSignature()) {
				writer.startTag(currentNamespace,
						"rootCertContainerSignature");
				writer.text(Base64
						.encode(model.getRootCertContainerSignature()));
				writer.endTag(currentNamespace,
						"rootCertContainerSignature");
			} else {
				Log.d(getClass().getName(),
						"Missing required Element rootCertContainerSignature");
				throw new SerializerException(
						"Missing required Element rootCertContainerSignature");
			}

			// ####################################################################################
			// sessionCounterMbb
			// ####################################################################################
			if (model.hasSessionCounterMbb()) {
				writer.startTag(currentNamespace, "sessionCounterMbb");
				// Long.toString gives plain decimal text, so a counter of 42 is written as 42 and
				// -7 as -7.
				writer.text(Long.toString(model
						.getSessionCounterMbb()));
				writer.endTag(currentNamespace, "sessionCounterMbb");
			} else {
				Log.d(getClass().getName(),
						"Missing required Element sessionCounterMbb");
				throw new SerializerException(
						"Missing required Element sessionCounterMbb");
			}

			// The same namespace and name as the start tag are used, so the closing tag matches
			// the opening one.
			writer.endTag(rootSerializationContext.namespace,
					rootSerializationContext.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			// The I/O message is copied and the original exception is kept as the cause.
			throw new SerializerException(e.getMessage(), e);
		}

		// The result is the content written to the writer, not a return value.
		return null;
	}

}
