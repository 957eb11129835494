/*
 * Binds an XML element to an EcuCapabilityType, taking four known attributes into the model and
 * discarding every child element. parse checks that the parser is on the expected start tag and
 * passes each attribute index to handleAttribute. It then skips child subtrees until it reaches
 * the element's own end tag. The model is stored in the caller's context and returned, and I/O,
 * number and XML failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmscommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class EcuCapabilityTypeBinder implements IModelBinder {
    
	/**
	 * Creates a binder for <code>EcuCapabilityType</code> objects in XML format.
	 */
	public EcuCapabilityTypeBinder() {
		super();
	}

	/**
	 * Parses a <code>EcuCapabilityType</code> representation in XML format and create a <code>EcuCapabilityType</code> object from it.
	 * 
	 * @param ctx a <code>BindingContext</code> object
	 * 
	 * @return a <code>EcuCapabilityType</code> object
	 */
	public Object parse(BindingContext ctx) throws BinderException {
		try {
			XmlBindingContext xmlCtx = (XmlBindingContext)ctx;
			KXmlParser parser = xmlCtx.parser;
			// With namespace processing on, getName and getAttributeName give local names, which
			// the string comparisons here and in handleAttribute rely on.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES,true);
			ctx = new XmlBindingContext(parser,null,"http://www.vw.com/mbb/vkmsCommonTypes",parser.getName());
			// Throws, and so ends in BinderException, unless the parser is on a start tag whose
			// namespace and name match the caller's context.
			parser.require(XmlPullParser.START_TAG,xmlCtx.namespace,xmlCtx.name);
			EcuCapabilityType model = new EcuCapabilityType();
			int attributesCount = parser.getAttributeCount();
			// Attributes are read before the first next, while the parser still sits on the start
			// tag. With only diagnosticAddress and swVersion present, i runs over 0 and 1, and
			// hwVersion and partNumber keep the values of the new model.
			for(int i = 0; i < attributesCount; i++) this.handleAttribute(parser,model,i);
			parser.isEmptyElementTag();
			boolean exit = false;
			boolean skipWhitespace = false;
			// The first END_TAG reached is this element's own, because skipSubTree consumes each
			// child through its end tag; for a self-closing element it arrives on the very first
			// next.
			while(!exit) {
				int event = parser.next();
				String text = parser.getText();
				switch(event) {
					case XmlPullParser.START_TAG:
						ctx.name = parser.getName();
						String type  = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance","type");
						if (type != null) {
							int index = type.indexOf(':');
							if (index > -1) type = type.substring(index + 1);
						}
						String tagName = parser.getName();
						parser.skipSubTree();
						Log.d(this.getClass().getName(),new StringBuffer().append("Unknown element: ").append(tagName).toString());
					break;
					case XmlPullParser.END_TAG:
						exit = true;
					break;
					case XmlPullParser.TEXT:
						skipWhitespace = true;
					break;
				}
			}
			// Confirms that the loop stopped on the matching end tag, which is where the caller
			// resumes.
			parser.require(XmlPullParser.END_TAG,xmlCtx.namespace,xmlCtx.name);
			xmlCtx.model = model;
			return model;
		}
		catch(NumberFormatException e) {
			Log.e(this.getClass().getName(),"Error while trying to parse string into a number",e);
			throw new BinderException(e.getMessage(),e);
		}
		catch(IOException e) {
			Log.e(this.getClass().getName(),"I/O error while binding",e);
			throw new BinderException(e.getMessage(),e);
		}
		catch(XmlPullParserException e) {
			Log.e(this.getClass().getName(),"Failed to parse XML input",e);
			throw new BinderException(e.getMessage(),e);
		}
	} //end parse

	/**
	 * Matches one attribute by local name to one of four fields; other names are ignored, and a
	 * null value is stored as an empty string.
	 */
	private void handleAttribute(KXmlParser parser, EcuCapabilityType model, int index) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(index);
		if ("diagnosticAddress".equals(name)) {
			String value = parser.getAttributeValue(index);
			model.setDiagnosticAddress((value == null) ? "" : value);
		}
		else if ("hwVersion".equals(name)) {
			String value = parser.getAttributeValue(index);
			model.setHwVersion((value == null) ? "" : value);
		}
		else if ("partNumber".equals(name)) {
			String value = parser.getAttributeValue(index);
			model.setPartNumber((value == null) ? "" : value);
		}
		else if ("swVersion".equals(name)) {
			String value = parser.getAttributeValue(index);
			model.setSwVersion((value == null) ? "" : value);
		}
	} //end handleAttribute
	
}
