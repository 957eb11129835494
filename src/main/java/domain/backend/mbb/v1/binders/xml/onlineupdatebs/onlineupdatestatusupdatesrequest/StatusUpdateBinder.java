/*
 * Binds one statusUpdate element of a status updates request into a StatusUpdate, reading
 * timestamp, code and detailText as text through SimpleTypeBinder and converting code to a long
 * and detailText to a non-null string. Children are matched by local name in any order; any other
 * child is skipped with its content and logged. StatusUpdateRequestTypeBinder calls parse once per
 * statusUpdate child with the parser on that child's start tag, and parse returns on the matching
 * end tag. Its nested context carries the status updates request namespace, not the one used by
 * the same-named binder for status requests.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatestatusupdatesrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusupdatesrequest.StatusUpdate;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds one status update, mapping timestamp, code and detailText; unknown children are skipped.
 */
public class StatusUpdateBinder implements IModelBinder {


	/**
	 * Default constructor
	 */
	public StatusUpdateBinder() {
		super();
	}

	/**
	 * Returns the model after storing it in the caller's context; an element with none of the
	 * known children comes back with no setter called.
	 */
	public Object parse(BindingContext bdgCtx) throws BinderException {
		SimpleTypeBinder    ssnested;

		try {
			XmlBindingContext context = (XmlBindingContext)bdgCtx;
			KXmlParser             reader = context.parser;
			String                 name = null;

			// Turn on processing of namespaces.
			reader.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			// Context handed on to nested elements
			BindingContext nextContext = new XmlBindingContext(reader,
											null,
											"http://www.vw.com/mbb/onlineUpdateStatusUpdatesRequest",
											reader.getName());

			reader.require(XmlPullParser.START_TAG, context.namespace, context.name);

			StatusUpdate model = new StatusUpdate();


			// loop through XML
			reader.isEmptyElementTag();
			boolean done = false;
			boolean wsonly = false;

			while (!done) {
				int event = reader.next();
				reader.getText();

				switch (event) {
					case XmlPullParser.START_TAG:
						// Set before any nested parse, since the child binder is given this name
						// for the tag it stands on.
						nextContext.name = reader.getName();
						String type = reader.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

						if (type != null) {
							int idx = type.indexOf(':');

							if (idx > -1) {
								type = type.substring(idx + 1);
							}
						}

						if ("timestamp".equals(reader.getName())) {
							ssnested = new SimpleTypeBinder();
							Object obj = ssnested.parse(nextContext);
							String value = (String)obj;
							model.setTimestamp(DatatypeHandler.parseDateTime(value));
						}
						else if ("code".equals(reader.getName())) {
							ssnested = new SimpleTypeBinder();
							Object obj = ssnested.parse(nextContext);
							// "0" gives 0 and "+7" gives 7; a value above Long.MAX_VALUE throws
							// like any other bad number.
							String value = (String)obj;
							// A non-numeric code throws NumberFormatException, which is logged and
							// rethrown as BinderException.
							model.setCode(Long.parseLong(value));
						}
						else if ("detailText".equals(reader.getName())) {
							ssnested = new SimpleTypeBinder();
							Object obj = ssnested.parse(nextContext);
							String value = (String)obj;
							// A missing value is stored as an empty string, never as null.
							model.setDetailText(value != null ? value : "");
						}
						else {
							name = reader.getName();
							// Moves to the unknown child's end tag so its inner tags are never
							// matched against the known names.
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

			// Fails unless the parser stopped on this statusUpdate's own end tag.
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
