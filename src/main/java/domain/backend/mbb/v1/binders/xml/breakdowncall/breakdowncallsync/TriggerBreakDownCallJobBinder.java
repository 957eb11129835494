/*
 * Reads one element into a TriggerBreakDownCallJob. It requires the start tag named in the
 * caller's context, delegates that same element to TriggerBreakdownCallJobTypeBinder when the name
 * is triggerBreakdownCallJob, and then requires the matching end tag. The result is returned and
 * also written to the caller's context. Number, I/O and XML parser exceptions are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.breakdowncall.breakdowncallsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobTypeBinder;
import domain.backend.mbb.v1.models.breakdowncall.breakdowncallsync.TriggerBreakDownCallJob;
import domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the TriggerBreakDownCallJob to an object model instance.
 */
public class TriggerBreakDownCallJobBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {
		TriggerBreakDownCallJob model = null;
		try {
			// retrieve the XML parser
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser parser = xmlBindingContext.parser;
			// With namespaces processed, the require checks here and in the inner binder use
			// resolved namespace URIs and local element names.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// obtain specific model binding context
			BindingContext context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/triggerBreakdownCallJob", parser.getName());

			// make sure the parser is positioned on the expected start tag
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			// declare and get model attributes
			model = new TriggerBreakDownCallJob();
			int size = parser.getAttributeCount();
			for (int i=0; i<size; ++i) {
				handleAttribute(parser, model, i);
			}

			// triggerBreakdownCallJob ==> TriggerBreakdownCallJobType triggerBreakdownCallJob
			if ("triggerBreakdownCallJob".equals(xmlBindingContext.name)) {
				// The inner context was created while the parser was on this element, so it holds
				// this element's name; the inner binder consumes the children and ends on this
				// element's closing tag.
				IModelBinder binder = new TriggerBreakdownCallJobTypeBinder();
				Object m = binder.parse(context);
				model.setTriggerBreakdownCallJob((TriggerBreakdownCallJobType)m);
			}


			// This succeeds only after delegation; for any other name the parser is still on the
			// start tag, so it throws and the caller gets a BinderException.
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			xmlBindingContext.model = model;

			return model;

		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	private void handleAttribute(KXmlParser parser, TriggerBreakDownCallJob model, int attIdx) throws XmlPullParserException, IOException {
		// the attribute name is read, but no attribute is bound to the model
		parser.getAttributeName(attIdx);
	}
}
