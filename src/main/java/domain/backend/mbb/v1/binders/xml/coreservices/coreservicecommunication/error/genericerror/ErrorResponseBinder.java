/*
 * Binds an error element into an ErrorResponse. It first checks the start tag and runs an
 * attribute pass that sets nothing. When the element is named "error", it hands that same element
 * to ErrorTypeBinder and stores the result as the response's error. The nested binder reads the
 * children and stops on the element's end tag, which is where the closing require expects the
 * parser to be. The model is returned and also placed in the caller's context, and parser or
 * number failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.error.genericerror;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ErrorResponseBinder implements IModelBinder {
	
	/**
	 * Reads each attribute name and discards it, so no attribute on this element reaches the
	 * model.
	 */
	private void handleAttribute(KXmlParser parser, ErrorResponse model, int attributeIndex) throws XmlPullParserException, IOException {
		parser.getAttributeName(attributeIndex);
	}
	
	@Override
	public Object parse(BindingContext ctxt) throws BinderException {
		try {
			XmlBindingContext bindingContext = (XmlBindingContext) ctxt;
			XmlBindingContext modelBindingContext = null;
			KXmlParser parser = bindingContext.parser;
			// Namespace processing lets require match the tag by namespace URI rather than by
			// prefix.
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			// The child context carries the fixed error namespace and the current tag name, so
			// ErrorTypeBinder re-checks this same start tag rather than a child's.
			modelBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/error", parser.getName());
			parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);
			ErrorResponse model = new ErrorResponse();
			int attributeCount = parser.getAttributeCount();
			for (int i = 0; i < attributeCount; i++)
				handleAttribute(parser, model, i);
			
			IModelBinder binder = null;
			Object computedValue = null;
			if ("error".equals(bindingContext.name)) {
				binder = new ErrorTypeBinder();
				// The nested call starts and ends on this same element, so no parser.next() is
				// needed between it and the end-tag check below.
				computedValue = binder.parse(modelBindingContext);
				model.setError((ErrorType) computedValue);
			}
			
			parser.require(XmlPullParser.END_TAG, bindingContext.namespace, bindingContext.name);
			// Storing the model on the context lets the caller read it from there as well as from
			// the return value.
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
