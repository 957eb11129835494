/*
 * Fills an OnlineUpdateStatusRequestType with the statusUpdate children of the element the parser
 * stands on, binding each through StatusUpdateBinder and appending it to the model's list.
 * OnlineUpdateStatusRequestBinder calls parse on the very element it has just checked, so the
 * children read here are those of the document root, and both binders then require the same end
 * tag. Other children are skipped with a debug log entry. One nested context, fixed to the request
 * namespace, is reused for every child with only its name changed before each nested call.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatestatusrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.OnlineUpdateStatusRequestType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.StatusUpdate;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the body of an online update status request, collecting each "statusUpdate" child in
 * document order.
 */
public class OnlineUpdateStatusRequestTypeBinder implements IModelBinder {


	/**
	 * Default constructor
	 */
	public OnlineUpdateStatusRequestTypeBinder() {
		super();
	}

	public Object parse(BindingContext bdgCtx) throws BinderException {
		IModelBinder element;

		try {
			XmlBindingContext context = (XmlBindingContext)bdgCtx;
			KXmlParser             reader = context.parser;
			String                 name = null;

			// Turn on processing of namespaces.
			reader.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			// Context handed on to nested elements
			BindingContext nextContext = new XmlBindingContext(reader,
											null,
											"http://www.vw.com/mbb/onlineUpdateStatusRequest",
											reader.getName());

			reader.require(XmlPullParser.START_TAG, context.namespace, context.name);

			OnlineUpdateStatusRequestType model = new OnlineUpdateStatusRequestType();


			// loop through XML
			reader.isEmptyElementTag();
			boolean done = false;
			boolean wsonly = false;

			while (!done) {
				// next() rather than nextTag() is used, so text between children arrives as TEXT
				// events and is passed over instead of raising an error.
				int event = reader.next();
				reader.getText();

				switch (event) {
					case XmlPullParser.START_TAG:
						// Must be set before the nested parse, since StatusUpdateBinder requires a
						// start tag matching the context's name.
						nextContext.name = reader.getName();
						String type = reader.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

						if (type != null) {
							int idx = type.indexOf(':');

							if (idx > -1) {
								type = type.substring(idx + 1);
							}
						}

						if ("statusUpdate".equals(reader.getName())) {
							element = new StatusUpdateBinder();
							Object obj = element.parse(nextContext);
							// The list is created lazily, so an element with no "statusUpdate"
							// children leaves it null instead of empty; repeated children are kept
							// in order.
							if (model.getStatusUpdate() == null) {
								model.setStatusUpdate(new ArrayList<StatusUpdate>());
							}
							// For children statusUpdate A, an unknown X and statusUpdate B, the
							// list ends as A then B, with X skipped.
							model.getStatusUpdate().add((StatusUpdate)obj);
						}
						else {
							name = reader.getName();
							// Leaves the parser on the unknown child's end tag, so the next next()
							// reads its following sibling and the loop's END_TAG check is not
							// tripped early.
							reader.skipSubTree();
							Log.d(getClass().getName(), new StringBuffer("Unknown element: ").append(name).toString());
						}
						break;
					case XmlPullParser.TEXT:
						wsonly = true;
						break;
					case XmlPullParser.END_TAG:
						done = true;
						break;
				}
			}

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

	}
