/*
 * Binds one sfLoginRequest element to an SfLoginRequest by handing the same element to
 * SfLoginRequestTypeBinder, which reads its ecuList child down through EcuListTypeBinder and
 * EcuTypeBinder. The parser must be on the element's start tag at the call and is left on its end
 * tag. The model is returned and also stored in the caller's context, and errors are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatespecialfunctionloginrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest.SfLoginRequest;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest.SfLoginRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SfLoginRequestBinder implements IModelBinder {


	/**
	 * Default constructor
	 */
	public SfLoginRequestBinder() {
		super();
	}

	public Object parse(BindingContext bdgCtx) throws BinderException {
		IModelBinder element;

		try {
			XmlBindingContext context = (XmlBindingContext)bdgCtx;
			KXmlParser             reader = context.parser;

			// Turn on processing of namespaces.
			reader.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			// Context handed on to nested elements
			BindingContext nextContext = new XmlBindingContext(reader,
											null,
											"http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest",
											reader.getName());

			// Throws XmlPullParserException unless the current event is a start tag with the
			// context's namespace and name; a null in either is not checked.
			reader.require(XmlPullParser.START_TAG, context.namespace, context.name);

			SfLoginRequest model = new SfLoginRequest();

			int attcnt = reader.getAttributeCount();

			for (int i=0; i<attcnt; i++) {
				handleAttribute(reader, model, i);
			}

			// Delegation happens only for an element named sfLoginRequest, and the type binder
			// consumes that element through its end tag. For any other name the parser stays on
			// the start tag, so the END_TAG check below throws.
			if ("sfLoginRequest".equals(context.name)) {
				element = new SfLoginRequestTypeBinder();
				Object        obj = element.parse(nextContext);

				model.setSfLoginRequest((SfLoginRequestType)obj);
			}

			reader.require(XmlPullParser.END_TAG, context.namespace, context.name);

			// Stored in the context too, so the result can be read there as well as through the
			// return value.
			context.model = model;
			return model;
		} catch (NumberFormatException nfex) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", nfex);
			throw new BinderException(nfex.getMessage(), nfex);
		} catch (IOException ioex) {
			Log.e(getClass().getName(), "I/O error while binding", ioex);
			throw new BinderException(ioex.getMessage(), ioex);
		} catch (XmlPullParserException xmlex) {
			Log.e(getClass().getName(), "Failed to parse XML input", xmlex);
			throw new BinderException(xmlex.getMessage(), xmlex);
		}
	}

	/**
	 * Handle an XML attribute.
	 */
	private void handleAttribute(KXmlParser parser, SfLoginRequest model, int offset)
	throws XmlPullParserException, IOException {
		parser.getAttributeName(offset);
	}
	}
