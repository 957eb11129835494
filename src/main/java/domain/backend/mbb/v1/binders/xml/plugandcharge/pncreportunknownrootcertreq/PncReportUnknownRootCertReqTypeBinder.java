/*
 * Binds the children of a request element into a PncReportUnknownRootCertReqType model by pulling
 * events from the shared KXmlParser, from the element's start tag to its matching end tag. Each
 * child start tag is matched by local name, and the child's name is written into a second context
 * that carries the request namespace. A SimpleTypeBinder then reads the value from the same
 * parser. String fields get an empty string when the child yields null, while sessionCounterPncEcu
 * is parsed as a long. Unknown children are skipped whole, and parser, XML and number errors are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncreportunknownrootcertreq;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertreq.PncReportUnknownRootCertReqType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncReportUnknownRootCertReqTypeBinder implements IModelBinder {

	public Object parse(BindingContext ctx) throws BinderException {
		try {
		
			XmlBindingContext xCtx = (XmlBindingContext) ctx;
			KXmlParser parser = xCtx.parser;
			// With namespace processing on, getName() returns the local name without its prefix,
			// so the string comparisons below match a prefixed child such as p:evseId as well as a
			// plain evseId.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// Child context: it shares the parser and carries the request namespace, and its name
			// is replaced with each child's local name before a child binder reads from it.
			XmlBindingContext vCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/pncReportUnknownRootCertReq",
					parser.getName());

			// Precondition: the parser sits on the start tag named by the incoming context; any
			// other position throws XmlPullParserException, which the caller receives as
			// BinderException.
			parser.require(XmlPullParser.START_TAG, xCtx.namespace, xCtx.name);

			// create the request model
			PncReportUnknownRootCertReqType model = new PncReportUnknownRootCertReqType();

			boolean endOfObj = false;
			boolean unkownElementData = false;

			parser.isEmptyElementTag();

			int eventType = 0;
			// Children may come in any order, and a child that appears twice calls its setter
			// twice, so the value passed last is the one given last.
			while (!endOfObj) {
				eventType = parser.next();
				parser.getText();
				switch (eventType) {
				case XmlPullParser.START_TAG:

					/**
					 * track the name in the _base_ context which is handed
					 * to the child binders.
					 */
					vCtx.name = parser.getName();

					/**
					 * Read the xsi:type attribute, stripping any prefix.
					 */
					String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (type != null) {
						int ci = type.indexOf(':');
						if (ci > -1) {
							type = type.substring(ci + 1);
						}
					}



					if ("evseId".equals(parser.getName()) ) {

					
						SimpleTypeBinder stb = new SimpleTypeBinder();
						Object evseId = stb.parse(vCtx);

						// A null result from SimpleTypeBinder is stored as an empty string, so
						// this setter never receives null here; the same rule holds for every
						// string field below.
						model.setEvseId((evseId != null ? (String) evseId : "")); 

					} else if ("issuerCommonName".equals(parser.getName()) ) {

					
						SimpleTypeBinder stb = new SimpleTypeBinder();
						Object issuerCommonName = stb.parse(vCtx);

						model.setIssuerCommonName((issuerCommonName != null ? (String) issuerCommonName : "")); 

					} else if ("issuerCountry".equals(parser.getName()) ) {

					
						SimpleTypeBinder stb = new SimpleTypeBinder();
						Object issuerCountry = stb.parse(vCtx);

						model.setIssuerCountry((issuerCountry != null ? (String) issuerCountry : "")); 

					} else if ("issuerOrganizationName".equals(parser.getName()) ) {

					
						SimpleTypeBinder stb = new SimpleTypeBinder();
						Object issuerOrganizationName = stb.parse(vCtx);

						model.setIssuerOrganizationName((issuerOrganizationName != null ? (String) issuerOrganizationName : "")); 

					} else if ("issuerOrganizationUnit".equals(parser.getName()) ) {

					
						SimpleTypeBinder stb = new SimpleTypeBinder();
						Object issuerOrganizationUnit = stb.parse(vCtx);

						model.setIssuerOrganizationUnit((issuerOrganizationUnit != null ? (String) issuerOrganizationUnit : "")); 

					} else if ("sessionCounterPncEcu".equals(parser.getName()) ) {

					
						SimpleTypeBinder stb = new SimpleTypeBinder();
						Object sessionCounterPncEcu = stb.parse(vCtx);

						// This field has no null guard: "42" becomes 42L, while a missing value,
						// text such as "4x" or a number above Long.MAX_VALUE throws
						// NumberFormatException, which is handled at the end of the method.
						model.setSessionCounterPncEcu(Long.parseLong((String) sessionCounterPncEcu)); 

					} else if ("subjectCommonName".equals(parser.getName()) ) {

					
						SimpleTypeBinder stb = new SimpleTypeBinder();
						Object subjectCommonName = stb.parse(vCtx);

						model.setSubjectCommonName((subjectCommonName != null ? (String) subjectCommonName : "")); 

					} else if ("subjectCountry".equals(parser.getName()) ) {

					
						SimpleTypeBinder stb = new SimpleTypeBinder();
						Object subjectCountry = stb.parse(vCtx);

						model.setSubjectCountry((subjectCountry != null ? (String) subjectCountry : "")); 

					} else if ("subjectDomainComponent".equals(parser.getName()) ) {

					
						SimpleTypeBinder stb = new SimpleTypeBinder();
						Object subjectDomainComponent = stb.parse(vCtx);

						model.setSubjectDomainComponent((subjectDomainComponent != null ? (String) subjectDomainComponent : "")); 

					} else if ("subjectOrganizationName".equals(parser.getName()) ) {

					
						SimpleTypeBinder stb = new SimpleTypeBinder();
						Object subjectOrganizationName = stb.parse(vCtx);

						model.setSubjectOrganizationName((subjectOrganizationName != null ? (String) subjectOrganizationName : "")); 

					} else 	if ("subjectOrganizationUnit".equals(parser.getName()) ) {

					
						SimpleTypeBinder stb = new SimpleTypeBinder();
						Object subjectOrganizationUnit = stb.parse(vCtx);

						model.setSubjectOrganizationUnit((subjectOrganizationUnit != null ? (String) subjectOrganizationUnit : "")); 

					} else {
						// move to next closing node
						String unknownElem = parser.getName();
						// skipSubTree leaves the parser on the unknown element's own end tag, so
						// the next call to next() resumes after it and none of its descendants
						// reach this switch.
						parser.skipSubTree();
						Log.d(this.getClass().getName(), "Unknown element: " + unknownElem);
					}

					break;
				case XmlPullParser.END_TAG:
					// The first END_TAG seen at this level stops the loop; the require after the
					// loop checks that this tag closes the bound element.
					endOfObj = true;
					break;
				case XmlPullParser.TEXT:
					unkownElementData = true;
					break;
				default:
					break;

				}
			}

			// validate the ending element
			parser.require(XmlPullParser.END_TAG, xCtx.namespace, xCtx.name);

			// The model is stored in the caller's context as well as being returned.
			xCtx.model = model;

			return model;
		} catch (NumberFormatException nfe) {
			// Number conversion failures, such as a bad sessionCounterPncEcu, are logged and
			// wrapped so callers handle them as BinderException.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
