package domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.synchronouscommunicationmechanism;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.synchronouscommunicationmechanism.Internal;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds an element that has no attributes or content; the model always comes back empty.
 */
public class InternalBinder implements IModelBinder {
	
	/**
	 * Constructor for InternalBinder
	 */
	public InternalBinder() {
		super();
	}
	
	/**
	 * @see IModelBinder#parse(BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
		// The parser is advanced to the end tag between the start-tag and end-tag checks.
		try {
			//-- cast binding context to a XmlBindingContext
			XmlBindingContext xbc = (XmlBindingContext) context;

			KXmlParser parser = xbc.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// The context built here is discarded, so it has no effect; the checks below use the
			// caller's namespace and name.
			new XmlBindingContext(parser, null, "http://www.vw.com/mbb/synchronous_Communication_Mechanism", parser.getName());

			//-- verify, that current element is what we expect
			parser.require(KXmlParser.START_TAG, xbc.namespace, xbc.name);

			//-- create the instance of the model
			Internal model = new Internal();

			//-- move to the end tag of the empty element
			parser.nextTag();

			//-- verify, that current element is what we expect
			parser.require(KXmlParser.END_TAG, xbc.namespace, xbc.name);

			//-- store this model to binding context
			xbc.model = model;
			return model;
		} catch (NumberFormatException e) {
			// No number is parsed here, so this branch can only serve to keep the handler shape
			// uniform.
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
}
