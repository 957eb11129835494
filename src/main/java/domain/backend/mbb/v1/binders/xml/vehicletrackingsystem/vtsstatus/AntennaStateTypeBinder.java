/*
 * Reads one antenna state from the text of a single element and converts it with
 * AntennaStateType.fromString. The parser must sit on the element's start tag. nextText consumes
 * the text and leaves the parser on the end tag, which is then checked. The result is cached in
 * the caller's context and returned, with I/O and XML errors logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.AntennaStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** 
 * XML binder AntennaStateType
 *
 */
public class AntennaStateTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext)context;
			KXmlParser xpp = ctx.parser;
			xpp.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
	        AntennaStateType model = null;
	        xpp.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
	        if ( xpp.getName().equals(ctx.name) ) {
			// nextText throws if the element holds a nested tag instead of plain text; an empty
			// element passes an empty string to fromString.
			model = AntennaStateType.fromString(xpp.nextText());
	        }
	        xpp.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);

			// cache loaded model in binding context
			ctx.model = model;

			return model;
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		} catch (XmlPullParserException xppe) {
			Log.e(getClass().getName(), "Failed to parse XML input", xppe);
			throw new BinderException(xppe.getMessage(), xppe);
		}
	}

}
