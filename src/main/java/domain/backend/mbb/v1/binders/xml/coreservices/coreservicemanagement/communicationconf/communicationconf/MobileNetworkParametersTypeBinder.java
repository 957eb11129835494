/*
 * Reads a mobileNetworkParameters XML element from a shared pull parser into a
 * MobileNetworkParametersType. Attributes of the start tag are copied first through
 * handleAttribute. Each child element is then handed to its own binder on the same parser, and the
 * first end tag at this level closes the element. Child binders receive one reused subcontext
 * whose name is set per child, and each must leave the parser on its own end tag so this loop
 * resumes at the right depth. Number, I/O and XML errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.APNAuthTypeType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.GSMOperatorListType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.MobileNetworkParametersType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.PDPTypeType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Binder class for mobileNetworkParameters model */
public class MobileNetworkParametersTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			final XmlBindingContext xmlContext = (XmlBindingContext)context;
			final KXmlParser parser = xmlContext.parser;
			// Namespace processing is switched on so that the require checks below compare
			// resolved namespace URIs.
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			XmlBindingContext subcontext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/communicationConf", parser.getName());

			// Fails with XmlPullParserException unless the parser sits on a start tag matching the
			// context's namespace and name; a null in either field matches anything, per the pull
			// parser contract.
			parser.require(parser.START_TAG, xmlContext.namespace, xmlContext.name);

			final MobileNetworkParametersType result = new MobileNetworkParametersType();

			// handle tag attributes
			final int count = parser.getAttributeCount();
			// Attributes can only be read while the parser is still on the start tag, so this must
			// run before the first next() call; every index from 0 to count-1 is visited once.
			for (int i = 0; i < count; i++) {
				handleAttribute(parser, result, i);
			}

			// handle elements list
			parser.isEmptyElementTag();
			boolean parsing = true;
			boolean hasText = false;

			// The loop stops at the first END_TAG it sees. Nested end tags never reach it, because
			// known children are consumed by their binders and unknown ones by skipSubTree, and
			// both end on the child's own end tag.
			while (parsing) {
				final int event = parser.next();
				final String text = parser.getText();
				switch (event) {
				case XmlPullParser.START_TAG: {
					// Retargets the shared subcontext at the current child so that the child
					// binder's require check accepts this tag.
					subcontext.name = parser.getName();

					String subcontextNamespace = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (subcontextNamespace != null) {
						final int i = subcontextNamespace.indexOf(':');
						if (i > -1) {
							subcontextNamespace = subcontextNamespace.substring(i + 1);
						}
					}

					if ("APNAuthType".equals(parser.getName())) {
				        APNAuthTypeTypeBinder binder = new APNAuthTypeTypeBinder();
				        
				        Object model = binder.parse(subcontext);
				        result.setAPNAuthType((APNAuthTypeType) model);
					}
					else if ("GSMOperatorList".equals(parser.getName())) {
				        GSMOperatorListTypeBinder binder = new GSMOperatorListTypeBinder();
				        GSMOperatorListType model = (GSMOperatorListType) binder.parse(subcontext);
				        result.setGSMOperatorList(model);
					}
					else if ("PDPType".equals(parser.getName())) {
				        PDPTypeTypeBinder binder = new PDPTypeTypeBinder();
				        PDPTypeType model = (PDPTypeType) binder.parse(subcontext);
				        result.setPDPType(model);
					}
					else {
				        // Unrecognised children are skipped with their whole subtree and only
				        // logged at debug level, so unexpected content does not abort the bind.
				        String s = parser.getName();
				        parser.skipSubTree();
				        Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(s).toString());
					}
					break;
				}
				case XmlPullParser.END_TAG: {
					parsing = false;
					break;
				}
				case XmlPullParser.TEXT: {
					hasText = true;
				}
				default: {
					break;
				}
				}
			}

			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

			// Publishes the model on the caller's context as well as returning it.
			xmlContext.model = result;
			return result;
		}
		catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}

	}
	
	/**
	 * Copies one attribute onto the model by name, and names not listed here are ignored. String
	 * attributes fall back to "" when the value is null. The three timing attributes go through
	 * Long.parseLong, so PDPTimeout="30" sets 30, while a non-numeric value throws
	 * NumberFormatException up to parse.
	 */
	private void handleAttribute(KXmlParser parser, MobileNetworkParametersType result, int index) throws XmlPullParserException, IOException {
		final String aname = parser.getAttributeName(index);
		if ("APN".equals(aname)) {
			final String avalue = parser.getAttributeValue(index);
			result.setAPN(avalue == null ? "" : avalue);
		}
		else if ("APN2".equals(aname)) {
			final String avalue = parser.getAttributeValue(index);
			result.setAPN2(avalue == null ? "" : avalue);
		}
		else if ("APNPassword".equals(aname)) {
			final String avalue = parser.getAttributeValue(index);
			result.setAPNPassword(avalue == null ? "" : avalue);
		}
		else if ("APNUser".equals(aname)) {
			final String avalue = parser.getAttributeValue(index);
			result.setAPNUser(avalue == null ? "" : avalue);
		}
		else if ("GSMAutomaticOperator".equals(aname)) {
			result.setGSMAutomaticOperator(Booleans.parseBoolean(parser.getAttributeValue(index)));
		}
		else if ("PDPTimeout".equals(aname)) {
			result.setPDPTimeout(Long.parseLong(parser.getAttributeValue(index)));
		}
		else if ("PDPGraceTime".equals(aname)) {
			result.setPDPGraceTime(Long.parseLong(parser.getAttributeValue(index)));
		}
		else if ("networkTimeoutLength".equals(aname)) {
			result.setNetworkTimeoutLength(Long.parseLong(parser.getAttributeValue(index)));
		}
		else if ("SMSC".equals(aname)) {
			final String avalue = parser.getAttributeValue(index);
			result.setSMSC(avalue == null ? "" : avalue);
		}
	}

}
