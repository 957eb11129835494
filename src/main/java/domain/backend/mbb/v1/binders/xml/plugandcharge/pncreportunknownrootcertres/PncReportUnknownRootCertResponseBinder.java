/*
 * Binds the outer response element into a PncReportUnknownRootCertResponse. It checks the start
 * tag and visits each attribute. When the element is named pncReportUnknownRootCertRes, it hands
 * the body to PncReportUnknownRootCertResTypeBinder on the same parser, then checks that the
 * parser stands on the matching end tag. The nested binder consumes everything up to that end tag,
 * so these steps must run in this order on one shared parser.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncreportunknownrootcertres;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertres.PncReportUnknownRootCertResType;
import domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertres.PncReportUnknownRootCertResponse;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncReportUnknownRootCertResponseBinder implements IModelBinder {

	public Object parse(BindingContext ctx) throws BinderException {
		try {
		
			XmlBindingContext xCtx = (XmlBindingContext) ctx;
			KXmlParser parser = xCtx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// The inner context keeps the current element name but uses the response namespace, so
			// the nested binder's require also checks that this element lies in that namespace.
			XmlBindingContext vCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/pncReportUnknownRootCertRes",
					parser.getName());

			parser.require(XmlPullParser.START_TAG, xCtx.namespace, xCtx.name);

			// create the response model
			PncReportUnknownRootCertResponse model = new PncReportUnknownRootCertResponse();

			int numberOfAttributes = parser.getAttributeCount();
			for (int i=0; i < numberOfAttributes; i++) {
				// handle attribute i
				handleAttribute(parser, model, i);
			}

			// For any other element name nothing is consumed and the parser stays on the start
			// tag, so the end-tag require below throws and the call ends in BinderException.
			if ("pncReportUnknownRootCertRes".equals(xCtx.name)) {
				// delegate the parsing to another binder
				IModelBinder bindr = new PncReportUnknownRootCertResTypeBinder();
				Object pncReportUnknownRootCertRes = bindr.parse(vCtx);

				model.setPncReportUnknownRootCertRes((PncReportUnknownRootCertResType) pncReportUnknownRootCertRes);
			}		

			// validate the ending element
			parser.require(XmlPullParser.END_TAG, xCtx.namespace, xCtx.name);

			xCtx.model = model;

			return model;
		} catch (NumberFormatException nfe) {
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

	/**
	 * Called with indexes 0 to getAttributeCount()-1 while the parser is still on the start tag,
	 * so index i refers to the outer element's attributes.
	 */
	private void handleAttribute(KXmlParser parser, PncReportUnknownRootCertResponse model, int i) throws XmlPullParserException, IOException {
		parser.getAttributeName(i);
	}	

}
