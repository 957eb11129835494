package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatestatusrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.OnlineUpdateStatusRequest;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.OnlineUpdateStatusRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the root element of an online update status request document; the parser must already sit
 * on that element's start tag.
 */
public class OnlineUpdateStatusRequestBinder implements IModelBinder {


	/**
	 * Default constructor
	 */
	public OnlineUpdateStatusRequestBinder() {
		super();
	}

	/**
	 * Entry point for a whole request document. The result is returned and also written to
	 * context.model. A context that is not an XmlBindingContext fails with ClassCastException,
	 * which is not wrapped.
	 */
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
											"http://www.vw.com/mbb/onlineUpdateStatusRequest",
											reader.getName());

			// Fails with XmlPullParserException, reported as BinderException, unless the parser is
			// on the start tag named by the context.
			reader.require(XmlPullParser.START_TAG, context.namespace, context.name);

			OnlineUpdateStatusRequest model = new OnlineUpdateStatusRequest();

			int attcnt = reader.getAttributeCount();

			for (int i=0; i<attcnt; i++) {
				handleAttribute(reader, model, i);
			}

			// Only a root named "onlineUpdateStatusRequest" gets a body; any other name yields an
			// empty model, and the end tag check below then fails if the parser has not moved.
			if ("onlineUpdateStatusRequest".equals(context.name)) {
				// The nested binder checks this same start tag again, against the namespace fixed
				// in nextContext rather than context.namespace. With a null context.namespace the
				// first check accepts any namespace, but a root outside the fixed one still fails
				// there.
				element = new OnlineUpdateStatusRequestTypeBinder();
				// The nested binder consumes the element through its own end tag, so the parser is
				// left where the end tag check below expects it.
				Object        obj = element.parse(nextContext);

				model.setOnlineUpdateStatusRequest((OnlineUpdateStatusRequestType)obj);
			}

			// Start and end tag share one element here because the nested binder read the same tag
			// the start check accepted.
			reader.require(XmlPullParser.END_TAG, context.namespace, context.name);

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
	private void handleAttribute(KXmlParser parser, OnlineUpdateStatusRequest model, int offset)
	throws XmlPullParserException, IOException {
		parser.getAttributeName(offset);
	}
	}
