/*
 * Fills a RepairResultRequestType from the children of the current element, reading each value
 * through SimpleTypeBinder. timestamp goes through DatatypeHandler.parseDateTime, code through
 * Long.parseLong, and detailCode and detailText stay text. Events are pulled with next() and each
 * child start tag is dispatched by its name, while unknown children are skipped whole. The loop
 * stops at the first end tag, which is this element's own only because every branch consumes its
 * child through the child's end tag. One child context is shared by all children, and only its
 * name changes.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdaterepairresultrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequestType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RepairResultRequestTypeBinder implements IModelBinder {


	/**
	 * Default constructor
	 */
	public RepairResultRequestTypeBinder() {
		super();
	}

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
											"http://www.vw.com/mbb/onlineUpdateRepairResultRequest",
											reader.getName());

			reader.require(XmlPullParser.START_TAG, context.namespace, context.name);

			RepairResultRequestType model = new RepairResultRequestType();


			// loop through XML
			reader.isEmptyElementTag();
			boolean done = false;
			boolean wsonly = false;

			// If a nested parse left the parser before its child's end tag, the next END_TAG would
			// be taken as this element's close and the loop would stop early.
			while (!done) {
				int event = reader.next();
				reader.getText();

				switch (event) {
					case XmlPullParser.START_TAG:
						// Points the shared child context at this child before the nested binder
						// sees it.
						nextContext.name = reader.getName();
						String type = reader.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

						if (type != null) {
							int idx = type.indexOf(':');

							if (idx > -1) {
								type = type.substring(idx + 1);
							}
						}

						// A repeated child overwrites the value set earlier, so the last
						// occurrence wins.
						if ("timestamp".equals(reader.getName())) {
  						    ssnested = new SimpleTypeBinder();
							Object obj = ssnested.parse(nextContext);
														String value = (String)obj;
							model.setTimestamp(DatatypeHandler.parseDateTime(value));
						}
						else if ("code".equals(reader.getName())) {
  						    ssnested = new SimpleTypeBinder();
							Object obj = ssnested.parse(nextContext);
														String value = (String)obj;
							// A null, empty or non-numeric value such as "12a", or one above
							// 9223372036854775807, makes Long.parseLong throw
							// NumberFormatException, which the catch below logs and wraps as
							// BinderException.
							model.setCode(Long.parseLong(value));
						}
						else if ("detailCode".equals(reader.getName())) {
  						    ssnested = new SimpleTypeBinder();
							Object obj = ssnested.parse(nextContext);
														String value = (String)obj;
							// A null result is stored as an empty string, so once the element
							// appears this field is never null; detailText below does the same.
							model.setDetailCode(value != null ? value : "");
						}
						else if ("detailText".equals(reader.getName())) {
  						    ssnested = new SimpleTypeBinder();
							Object obj = ssnested.parse(nextContext);
														String value = (String)obj;
							model.setDetailText(value != null ? value : "");
						}
						else {
							name = reader.getName();
							// skipSubTree consumes the unknown child with all its descendants and
							// leaves the parser on its end tag, so the next call to next() moves
							// on to the following sibling.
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
