/*
 * Binds a login response element whose text holds Base64 data. When the context names the element
 * "vtsProtectedFunctionLogin", its text is read through SimpleTypeBinder and decoded with the
 * Base64 utility into the model. The parser must start on the element's start tag and end on its
 * end tag. The model is cached in the caller's context, and number, I/O and XML errors are logged
 * and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsprotectedfunctionlogin;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprotectedfunctionlogin.VTSProtectedFunctionLoginResponse;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** 
 * XML binder VTSProtectedFunctionLoginResponse
 *
 */
public class VTSProtectedFunctionLoginResponseBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext)context;
			KXmlParser xpp = ctx.parser;
			xpp.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// create new binding context with cleared state for the simple type content
			XmlBindingContext bc = new XmlBindingContext(xpp, null, "http://www.vw.com/mbb/vtsImmobilizer", xpp.getName());
	        // Checks that the parser is on this element's start tag before any content is read.
	        xpp.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
	        VTSProtectedFunctionLoginResponse model = new VTSProtectedFunctionLoginResponse();
	        int cnt = xpp.getAttributeCount();
	        for (int i = 0; i < cnt; i++) {
	            handleAttribute(xpp, model, i);
	        }
			// The child context carries the current tag name, so SimpleTypeBinder reads the text
			// of this same element and not of a child.
			if ("vtsProtectedFunctionLogin".equals(ctx.name)) {
				IModelBinder binder = new SimpleTypeBinder();
				Object o = binder.parse(bc);
				String v = (String)o;
				// The model receives the decoded result, not the Base64 text itself.
				model.setVtsProtectedFunctionLogin(Base64.decode(v));
			}
	        xpp.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);

			// cache loaded model in binding context
			ctx.model = model;

			return model;

		} catch (NumberFormatException nfe) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		} catch (XmlPullParserException xppe) {
			Log.e(getClass().getName(), "Failed to parse XML input", xppe);
			throw new BinderException(xppe.getMessage(), xppe);
		}
	}

	/**
	 * Reads each attribute's name but sets nothing, so attributes on the response do not reach the
	 * model.
	 */
	private void handleAttribute(KXmlParser xpp, VTSProtectedFunctionLoginResponse model, int i) throws XmlPullParserException, IOException {
		String name = xpp.getAttributeName(i);
	}

}
