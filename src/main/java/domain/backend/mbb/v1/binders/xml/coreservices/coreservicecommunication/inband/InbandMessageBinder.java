/*
 * Binds a childless element into an InbandMessage whose one bound field is a sequenceNumber taken
 * from its attributes. It checks the start tag, reads each attribute while still positioned on
 * that tag, then advances one event and requires the element's end tag. The model is stored in the
 * caller's context and returned, and number, I/O and XML failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.inband;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.inband.InbandMessage;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class InbandMessageBinder implements IModelBinder {
	
	/**
	 * Only an attribute named sequenceNumber is bound, and others are passed over. For example,
	 * sequenceNumber="42" sets 42L on the model.
	 */
	private void handleAttribute(KXmlParser parser, InbandMessage model, int attributeIndex) throws XmlPullParserException, IOException {
		String name = null;
		name = parser.getAttributeName(attributeIndex);
		if ("sequenceNumber".equals(name)) { 	
			// Long.parseLong throws NumberFormatException on a non-numeric, empty or out-of-range
			// value, which parse logs and rethrows as BinderException.
			model.setSequenceNumber(Long.parseLong(parser.getAttributeValue(attributeIndex)));
		}
		
	}
	
	@Override
	public Object parse(BindingContext ctxt) throws BinderException {
		try {
			XmlBindingContext bindingContext = (XmlBindingContext) ctxt;
			KXmlParser parser = bindingContext.parser;
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			new XmlBindingContext(parser, null, "http://www.vw.com/mbb/inband_Message", parser.getName());
			// The parser must already sit on this element's start tag, with the namespace and name
			// the caller supplied, before any attribute is read.
			parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);
			InbandMessage model = new InbandMessage();
			int attributeCount = parser.getAttributeCount();
			// Attribute access is only valid while the parser is on the start tag, so this loop
			// has to run before parser.next().
			for (int i = 0; i < attributeCount; i++)
				handleAttribute(parser, model, i);
			
			// Succeeds only when the event after the start tag is the end tag. In practice that means an
			// empty tag such as <x sequenceNumber="1"/>. Any child content or text makes this
			// throw.
			parser.next();
			parser.require(XmlPullParser.END_TAG, bindingContext.namespace, bindingContext.name);
			// Placing the model on the caller's context makes it reachable there as well as
			// through the return value.
			bindingContext.model = model;
			
			return model;
		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(),e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(),e);
		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(),e);
		}
	}
}
