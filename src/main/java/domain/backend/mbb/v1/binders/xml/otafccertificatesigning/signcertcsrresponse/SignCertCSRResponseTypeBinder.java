/*
 * Reads a SignCertCSRResponseType from the current element. Its Certificate and Challenge
 * attributes are Base64-decoded into the model, and all of its content is consumed without being
 * bound. Attributes are read first, while the parser is on the start tag. The loop then advances
 * event by event, skipping each child subtree, until it reaches an end tag. The parser is left on
 * the element's end tag, so a caller that passed the same element can check that tag afterwards.
 * Errors are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.otafccertificatesigning.signcertcsrresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsrresponse.SignCertCSRResponseType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * SOAP/XML binder of type 'SignCertCSRResponseType'.
 */
public class SignCertCSRResponseTypeBinder
	implements IModelBinder
{
	
	@Override
	public Object parse(BindingContext context)
		throws BinderException
	{
		SignCertCSRResponseType model = null;
		
		try
		{
			KXmlParser parser = ((XmlBindingContext)context).parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			
			XmlBindingContext nestedContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/signCertCSRResponse", parser.getName());
			
			parser.require(KXmlParser.START_TAG, ((XmlBindingContext)context).namespace, ((XmlBindingContext)context).name);
			
			model = new SignCertCSRResponseType();
			
			// Attributes must be read before the first call to next, because afterwards the
			// parser's attribute accessors describe the new event rather than this start tag.
			for (int i = 0; i < parser.getAttributeCount(); i++)
				handleAttribute(parser, model, i);
			
			
			parser.isEmptyElementTag();
			boolean finished = false;
			boolean textMet = false;
			while (!finished)
			{
				int eventType = parser.next();
				parser.getText();
				switch (eventType)
				{
					case KXmlParser.START_TAG:
						nestedContext.name = parser.getName();
						
						String elementType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (elementType != null)
						{
							int colonPos = elementType.indexOf(':');
							if (colonPos > -1)
								elementType = elementType.substring(colonPos + 1);
						}
						
						
						// this type has no child elements, so every element is skipped
						String unknownElem = parser.getName();
						parser.skipSubTree();
						Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(unknownElem).toString());
						break;
					// Each child start tag is followed by skipSubTree, which consumes up to that
					// child's matching end tag. So the first END_TAG seen here is this element's
					// own closing tag, and the require below can check it.
					case KXmlParser.END_TAG:
						finished = true;
						break;
					case KXmlParser.TEXT:
						textMet = true;
						break;
				}
			}
			
			parser.require(KXmlParser.END_TAG, ((XmlBindingContext)context).namespace, ((XmlBindingContext)context).name);
			
			((XmlBindingContext)context).model = model;
		}
		catch (NumberFormatException e)
		{
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e)
		{
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (XmlPullParserException e)
		{
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
		
		return model;
	}
	
	/**
	 * Names are compared case-sensitively with the attribute name the parser reports; attributes
	 * other than Certificate and Challenge leave the model untouched. A matching value is passed
	 * to Base64.decode, and the decoded result, not the text, goes to the setter.
	 */
	private void handleAttribute(KXmlParser parser, SignCertCSRResponseType model, int idx)
		throws XmlPullParserException, IOException
	{
		String name = parser.getAttributeName(idx);
		String value = "";
		
		if ("Certificate".equals(name))
		{
			value = parser.getAttributeValue(idx);
			model.setCertificate(domain.backend.mbb.v1.utils.Base64.decode(value));
		}
		else if ("Challenge".equals(name))
		{
			value = parser.getAttributeValue(idx);
			model.setChallenge(domain.backend.mbb.v1.utils.Base64.decode(value));
		}
	}
}
