/*
 * Binds an InfocallCallCenterResponse element into an InfocallCallCenterResponse model. The
 * element's contents are parsed by InfocallCallCenterResponseTypeBinder, and the result is
 * attached through setInfocallCallCenterResponse. parse checks the start tag, runs each attribute
 * index through handleAttribute, delegates the body and finally requires the end tag on the same
 * parser. Number, I/O and pull-parser failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.infocall.callcentersync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.infocall.infocallcallcenterresponse.InfocallCallCenterResponseTypeBinder;
import domain.backend.mbb.v1.models.infocall.callcentersync.InfocallCallCenterResponse;
import domain.backend.mbb.v1.models.infocall.infocallcallcenterresponse.InfocallCallCenterResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class InfocallCallCenterResponseBinder implements IModelBinder {

	public InfocallCallCenterResponseBinder() {
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see IModelBinder#parse(BindingContext)
	 */
	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			// The child context carries the shared parser and the current element's name, so the
			// nested binder starts on the same start tag this binder is checking.
			BindingContext childContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/infocallCallCenterResponse", parser.getName());

			// Namespace processing was switched on just above, so the namespace held in the
			// context is compared against the resolved URI of the element.
			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

			// Create model instance
			InfocallCallCenterResponse model = new InfocallCallCenterResponse();

			int numAttrs = parser.getAttributeCount();
			for (int tmpInt = 0; tmpInt < numAttrs; tmpInt++) {
				handleAttribute(parser, model, tmpInt);
			}
			// The check is exact, so "infocallCallCenterResponse" with a lowercase first letter
			// skips delegation. The parser then remains on the start tag, and the END_TAG require
			// throws.
			if ("InfocallCallCenterResponse".equals(xmlContext.name)) {
				IModelBinder bodyBinder = new InfocallCallCenterResponseTypeBinder();
				// Exceptions thrown by the nested binder as BinderException pass straight through.
				// The catch blocks here only wrap number, I/O and pull-parser exceptions.
				Object obj = bodyBinder.parse(childContext);
				model.setInfocallCallCenterResponse((InfocallCallCenterResponseType) obj);
			}

			// Delegation must leave the parser on this element's end tag. No nextTag call sits
			// between the nested parse and this check.
			parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
			// Writing the model into the context lets callers read the result from the context as
			// well as from the return value.
			xmlContext.model = model;
			return model;
		} catch (NumberFormatException exception) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", exception);
			throw new BinderException(exception.getMessage(), exception);
		} catch (IOException exception) {
			Log.e(this.getClass().getName(), "I/O error while binding", exception);
			throw new BinderException(exception.getMessage(), exception);
		} catch (XmlPullParserException exception) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", exception);
			throw new BinderException(exception.getMessage(), exception);
		}

	}

	private void handleAttribute(KXmlParser parser, InfocallCallCenterResponse model, int tmpInt)
			throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(tmpInt);
	}
}
