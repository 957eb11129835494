/*
 * Reads one element whose only content is text and turns that text into a GeoPositionSendingType
 * through its fromString factory. The caller sets the element's namespace and name in the
 * XmlBindingContext and leaves the parser on that element's start tag. The parser ends on the
 * matching end tag, the position the calling binder's loop expects.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.GeoPositionSendingType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses XML into GeoPositionSendingType.
 */
public class GeoPositionSendingTypeBinder implements IModelBinder {

	public Object parse(final BindingContext binderContext) throws BinderException {

		try {
			XmlBindingContext context = (XmlBindingContext) binderContext;
			KXmlParser parser = context.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			GeoPositionSendingType model = null;
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			if (parser.getName().equals(context.name))
				model = GeoPositionSendingType.fromString(parser.nextText());
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			// The model is stored on the caller's context as well as returned, so a caller can
			// read it from either.
			context.model = model;
			return model;
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
