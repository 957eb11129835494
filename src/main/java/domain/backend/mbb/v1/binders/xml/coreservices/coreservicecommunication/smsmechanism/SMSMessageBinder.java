package domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.smsmechanism;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.smsmechanism.SMSMessage;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds an element that carries only attributes; the parser must sit on its start tag and no child
 * events are read.
 */
public class SMSMessageBinder implements IModelBinder {
	
	/**
	 * Constructor for SMSMessageBinder
	 */
	public SMSMessageBinder() {
		super();
	}
	
	/**
	 * @see IModelBinder#parse(BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
		try {
			//-- cast binding context to a XmlBindingContext
			XmlBindingContext xbc = (XmlBindingContext) context;

			KXmlParser parser = xbc.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// The context built here is discarded, so it has no effect; the checks below use the
			// caller's namespace and name.
			new XmlBindingContext(parser, null, "http://www.vw.com/mbb/SMSMessage", parser.getName());

			//-- verify, that current element is what we expect
			parser.require(KXmlParser.START_TAG, xbc.namespace, xbc.name);

			//-- create the instance of the model
			SMSMessage model = new SMSMessage();

			//-- handle all attributes
			int attrCount = parser.getAttributeCount();
			// Attributes are read while the parser is still on the start tag, before any advance.
			for (int i = 0; i < attrCount; i++) {
				// An attribute that is not recognised is ignored.
				handleAttribute(parser, model, i);
			}

			//-- verify, that current element is what we expect
			parser.nextTag();
			parser.require(KXmlParser.END_TAG, xbc.namespace, xbc.name);

			//-- store this model to binding context
			xbc.model = model;
			return model;
		} catch (NumberFormatException e) {
			// Every failure is logged and rethrown as BinderException, so callers handle only one
			// exception type.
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

	/**
	 * Parses a attribute of the POJO element
	 * @param parser A reference to the parser
	 * @param model A reference to the model which will store the data
	 * @param index The index of the attribute in the XML element
	 * @throws org.xmlpull.v1.XmlPullParserException
	 * @throws java.io.IOException
	 */
	private void handleAttribute(KXmlParser parser, SMSMessage model, int index) throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(index);
		if("timestamp".equals(attrName)) {
			// A non-numeric timestamp raises NumberFormatException, which the catch below turns
			// into BinderException.
			model.setTimestamp(Long.parseLong(parser.getAttributeValue(index)));
		}
	}
}
