/*
 * Fills an EcuType from the children of one ecu element; EcuListTypeBinder calls it for every ecu
 * it meets. Eight children, checksum, ecuChallenge, ecuId, fazitId, statusImmobilizer,
 * statusImmobilizerSlaves, statusShe and transponderId, are each read as text through
 * SimpleTypeBinder and stored in the matching field. Events are pulled with next(), unknown
 * children are skipped with their subtrees, and the first end tag at this level ends the loop and
 * must be the ecu element's own. The parser is left on that end tag for the caller's next call to
 * next().
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatespecialfunctionloginrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginrequest.EcuType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class EcuTypeBinder implements IModelBinder {


	/**
	 * Default constructor
	 */
	public EcuTypeBinder() {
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
											"http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginRequest",
											reader.getName());

			// Throws XmlPullParserException unless the parser sits on a start tag whose namespace
			// and name match the context, so the caller must pass a context named after the
			// current ecu element.
			reader.require(XmlPullParser.START_TAG, context.namespace, context.name);

			EcuType model = new EcuType();


			// loop through XML
			reader.isEmptyElementTag();
			boolean done = false;
			boolean wsonly = false;

			while (!done) {
				int event = reader.next();
				reader.getText();

				switch (event) {
					case XmlPullParser.START_TAG:
						// Renames the one shared child context for each child, so the nested
						// binder gets this child's name rather than the previous one's.
						nextContext.name = reader.getName();
						String type = reader.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

						if (type != null) {
							int idx = type.indexOf(':');

							if (idx > -1) {
								type = type.substring(idx + 1);
							}
						}

						// A repeated child overwrites the earlier value, so the last one wins; a
						// child that never appears leaves its field as the new EcuType holds it.
						if ("checksum".equals(reader.getName())) {
  						    ssnested = new SimpleTypeBinder();
							Object obj = ssnested.parse(nextContext);
														String value = (String)obj;
							// A null result is stored as an empty string; every field set below
							// follows the same rule.
							model.setChecksum(value != null ? value : "");
						}
						else if ("ecuChallenge".equals(reader.getName())) {
  						    ssnested = new SimpleTypeBinder();
							Object obj = ssnested.parse(nextContext);
														String value = (String)obj;
							model.setEcuChallenge(value != null ? value : "");
						}
						else if ("ecuId".equals(reader.getName())) {
  						    ssnested = new SimpleTypeBinder();
							Object obj = ssnested.parse(nextContext);
														String value = (String)obj;
							model.setEcuId(value != null ? value : "");
						}
						else if ("fazitId".equals(reader.getName())) {
  						    ssnested = new SimpleTypeBinder();
							Object obj = ssnested.parse(nextContext);
														String value = (String)obj;
							model.setFazitId(value != null ? value : "");
						}
						else if ("statusImmobilizer".equals(reader.getName())) {
  						    ssnested = new SimpleTypeBinder();
							Object obj = ssnested.parse(nextContext);
														String value = (String)obj;
							model.setStatusImmobilizer(value != null ? value : "");
						}
						else if ("statusImmobilizerSlaves".equals(reader.getName())) {
  						    ssnested = new SimpleTypeBinder();
							Object obj = ssnested.parse(nextContext);
														String value = (String)obj;
							model.setStatusImmobilizerSlaves(value != null ? value : "");
						}
						else if ("statusShe".equals(reader.getName())) {
  						    ssnested = new SimpleTypeBinder();
							Object obj = ssnested.parse(nextContext);
														String value = (String)obj;
							model.setStatusShe(value != null ? value : "");
						}
						else if ("transponderId".equals(reader.getName())) {
  						    ssnested = new SimpleTypeBinder();
							Object obj = ssnested.parse(nextContext);
														String value = (String)obj;
							model.setTransponderId(value != null ? value : "");
						}
						else {
							name = reader.getName();
							// The whole unknown subtree is consumed, leaving the parser on its end
							// tag so the loop continues with the next sibling; only the name is
							// logged, at debug level.
							reader.skipSubTree();
							Log.d(getClass().getName(), new StringBuffer("Unknown element: ").append(name).toString());
						}
						break;
					case XmlPullParser.TEXT:
						wsonly = true;
						break;
					case XmlPullParser.END_TAG:
						// Only the enclosing element's end tag can arrive here, because every
						// child branch consumes its child through the child's own end tag.
						done = true;
						break;
				}
			}

			reader.require(XmlPullParser.END_TAG, context.namespace, context.name);

			context.model = model;
			return model;
		} catch (NumberFormatException nfex) {
			// Each failure is logged with this class name and rethrown as BinderException keeping
			// the original message and cause.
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
