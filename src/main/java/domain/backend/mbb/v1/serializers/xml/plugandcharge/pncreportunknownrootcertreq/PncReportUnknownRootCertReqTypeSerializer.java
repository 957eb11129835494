/*
 * Writes an unknown-root-certificate report request model as one XML element containing eleven
 * required children. The serialize method declares prefixes, opens the element named by the
 * context, and adds an optional xsi:type attribute. It then writes the EVSE id, four issuer name
 * fields, a session counter and five subject name fields in that order, and closes the element.
 * Ten children are written as strings and the counter as decimal text. Any absent child is logged
 * and raised as a SerializerException, and I/O failures are wrapped into the same exception.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncreportunknownrootcertreq;

import domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertreq.PncReportUnknownRootCertReqType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PncReportUnknownRootCertReqTypeSerializer implements IModelSerializer {

	/**
	 * Reassigned on each serialize call, so it holds the most recently serialized request.
	 */
	private PncReportUnknownRootCertReqType model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {

		// The context must be an XmlSerializationContext, because the writer, namespace, prefix,
		// name and xsiType are all read from it.
		XmlSerializationContext rootSerializationContext = (XmlSerializationContext) context;

		model = (PncReportUnknownRootCertReqType) rootSerializationContext.model;

		KXmlSerializer writer = rootSerializationContext.writer;

		// Children are written in this namespace, whatever namespace the enclosing element was
		// given.
		String currentNamespace = "http://www.vw.com/mbb/pncReportUnknownRootCertReq";

		String currentNamespacePrefix = "pncReportUnknownRootCertReq";

		// Only its prefix and namespace are used here, for the conditional second prefix
		// declaration.
		XmlSerializationContext subSerializerContext = new XmlSerializationContext(
				rootSerializationContext.writer, null,
				currentNamespacePrefix, currentNamespace,
				rootSerializationContext.name);

		try {

			// If either the namespace or the prefix is null, no prefix is declared and startTag
			// receives the context's namespace, which may itself be null.
			if (rootSerializationContext.namespace != null
					&& rootSerializationContext.namespacePrefix != null) {

				writer.setPrefix(rootSerializationContext.namespacePrefix,
						rootSerializationContext.namespace);

				// A second declaration is added only when the children's namespace differs from
				// the enclosing one. For example, an outer namespace A with prefix p also gets
				// pncReportUnknownRootCertReq declared for the children.
				if (!rootSerializationContext.namespace
						.equals(currentNamespace)) {
					writer.setPrefix(subSerializerContext.namespacePrefix,
							subSerializerContext.namespace);
				}

			}

			// The element name comes from the caller's context, so the same type can appear under
			// different names.
			writer.startTag(rootSerializationContext.namespace,
					rootSerializationContext.name);

			if (rootSerializationContext.xsiType != null) {
				// The attribute value is always built with this file's prefix, which the writer
				// declares only when the namespace checks above passed.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type", currentNamespacePrefix + ":"
								+ rootSerializationContext.xsiType);
			}

			// ####################################################################################
			// evseId
			// ####################################################################################
			if (model.hasEvseId()) {
				// The EVSE id is the first child, and each following section appends a child in
				// turn.
				writer.startTag(currentNamespace, "evseId");
				// The writer escapes markup characters in the text, so strings are passed through
				// unchanged.
				writer.text(model.getEvseId());
				writer.endTag(currentNamespace, "evseId");
			} else {
				Log.d(getClass().getName(), "Missing required Element evseId");
				// An empty report is rejected at the first field, after the start tag has been
				// written.
				throw new SerializerException(
						"Missing required Element evseId");
			}

			// ####################################################################################
			// issuerCommonName
			// ####################################################################################
			if (model.hasIssuerCommonName()) {
				// The four issuer fields come before the session counter and use the same
				// string-writing pattern.
				writer.startTag(currentNamespace, "issuerCommonName");
				writer.text(model.getIssuerCommonName());
				writer.endTag(currentNamespace, "issuerCommonName");
			} else {
				Log.d(getClass().getName(),
						"Missing required Element issuerCommonName");
				throw new SerializerException(
						"Missing required Element issuerCommonName");
			}

			// ####################################################################################
			// issuerCountry
			// ####################################################################################
			if (model.hasIssuerCountry()) {
				writer.startTag(currentNamespace, "issuerCountry");
				// The country value is written as given, with no format check.
				writer.text(model.getIssuerCountry());
				writer.endTag(currentNamespace, "issuerCountry");
			} else {
				Log.d(getClass().getName(),
						"Missing required Element issuerCountry");
				throw new SerializerException(
						"Missing required Element issuerCountry");
			}

			// ####################################################################################
			// issuerOrganizationName
			// ####################################################################################
			if (model.hasIssuerOrganizationName()) {
				writer.startTag(currentNamespace, "issuerOrganizationName");
				writer.text(model.getIssuerOrganizationName());
				writer.endTag(currentNamespace, "issuerOrganizationName");
			} else {
				Log.d(getClass().getName(),
						"Missing required Element issuerOrganizationName");
				throw new SerializerException(
						"Missing required Element issuerOrganizationName");
			}

			// ####################################################################################
			// issuerOrganizationUnit
			// ####################################################################################
			if (model.hasIssuerOrganizationUnit()) {
				writer.startTag(currentNamespace, "issuerOrganizationUnit");
				writer.text(model.getIssuerOrganizationUnit());
				writer.endTag(currentNamespace, "issuerOrganizationUnit");
			} else {
				Log.d(getClass().getName(),
						"Missing required Element issuerOrganizationUnit");
				throw new SerializerException(
						"Missing required Element issuerOrganizationUnit");
			}

			// ####################################################################################
			// sessionCounterPncEcu
			// ####################################################################################
			if (model.hasSessionCounterPncEcu()) {
				// The counter sits between the issuer and subject groups, so it cannot be moved
				// without changing the element order.
				writer.startTag(currentNamespace, "sessionCounterPncEcu");
				// The long counter is converted to decimal text, for example 1024 becomes 1024.
				writer.text(Long.toString(model
						.getSessionCounterPncEcu()));
				writer.endTag(currentNamespace, "sessionCounterPncEcu");
			} else {
				Log.d(getClass().getName(),
						"Missing required Element sessionCounterPncEcu");
				throw new SerializerException(
						"Missing required Element sessionCounterPncEcu");
			}

			// ####################################################################################
			// subjectCommonName
			// ####################################################################################
			if (model.hasSubjectCommonName()) {
				// The five subject fields mirror the issuer fields and add a domain component.
				writer.startTag(currentNamespace, "subjectCommonName");
				writer.text(model.getSubjectCommonName());
				writer.endTag(currentNamespace, "subjectCommonName");
			} else {
				Log.d(getClass().getName(),
						"Missing required Element subjectCommonName");
				throw new SerializerException(
						"Missing required Element subjectCommonName");
			}

			// ####################################################################################
			// subjectCountry
			// ####################################################################################
			if (model.hasSubjectCountry()) {
				writer.startTag(currentNamespace, "subjectCountry");
				writer.text(model.getSubjectCountry());
				writer.endTag(currentNamespace, "subjectCountry");
			} else {
				Log.d(getClass().getName(),
						"Missing required Element subjectCountry");
				throw new SerializerException(
						"Missing required Element subjectCountry");
			}

			// ####################################################################################
			// subjectDomainComponent
			// ####################################################################################
			if (model.hasSubjectDomainComponent()) {
				// The domain component is written as a single text value.
				writer.startTag(currentNamespace, "subjectDomainComponent");
				writer.text(model.getSubjectDomainComponent());
				writer.endTag(currentNamespace, "subjectDomainComponent");
			} else {
				Log.d(getClass().getName(),
						"Missing required Element subjectDomainComponent");
				throw new SerializerException(
						"Missing required Element subjectDomainComponent");
			}

			// ####################################################################################
			// subjectOrganizationName
			// ####################################################################################
			if (model.hasSubjectOrganizationName()) {
				writer.startTag(currentNamespace, "subjectOrganizationName");
				writer.text(model.getSubjectOrganizationName());
				writer.endTag(currentNamespace, "subjectOrganizationName");
			} else {
				Log.d(getClass().getName(),
						"Missing required Element subjectOrganizationName");
				throw new SerializerException(
						"Missing required Element subjectOrganizationName");
			}

			// ####################################################################################
			// subjectOrganizationUnit
			// ####################################################################################
			if (model.hasSubjectOrganizationUnit()) {
				writer.startTag(currentNamespace, "subjectOrganizationUnit");
				writer.text(model.getSubjectOrganizationUnit());
				writer.endTag(currentNamespace, "subjectOrganizationUnit");
			} else {
				Log.d(getClass().getName(),
						"Missing required Element subjectOrganizationUnit");
				// The last required child is checked after all earlier children have already been
				// written.
				throw new SerializerException(
						"Missing required Element subjectOrganizationUnit");
			}

			// The element is closed with the same namespace and name it was opened with.
			writer.endTag(rootSerializationContext.namespace,
					rootSerializationContext.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			// Only IOException is caught here, and the SerializerExceptions thrown above pass
			// through unchanged.
			throw new SerializerException(e.getMessage(), e);
		}

		// The caller reads the written XML from the writer, not from this return value.
		return null;
	}

}
