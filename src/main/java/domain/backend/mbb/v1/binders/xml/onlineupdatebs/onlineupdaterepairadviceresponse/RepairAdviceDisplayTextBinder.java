/*
 * Binds one element whose own character content becomes the model value. Attributes are mapped
 * while the parser is on the start tag, then events are pulled until the element closes. Text is
 * taken only while the reused child context still carries the element's name, so content after a
 * nested child is ignored. Nested children are skipped and logged. The closing tag stores "" when
 * no text was seen, so the value is set even when the content is empty.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdaterepairadviceresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.RepairAdviceDisplayText;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a RepairAdviceDisplayText: its language attribute plus the element's own text as the
 * primitive value.
 */
public class RepairAdviceDisplayTextBinder
    implements IModelBinder
{
    public RepairAdviceDisplayTextBinder()
    {
    }

    /**
     * Precondition: the parser is on the START_TAG named by the caller's context. It returns on
     * the matching END_TAG with the model also in xmlContext.model.
     */
    public Object parse(BindingContext bindingContext)
        throws BinderException
    {
        try
        {
            XmlBindingContext xmlContext = (XmlBindingContext)bindingContext;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // Created while the parser is still on this element, so context.name starts equal to
            // xmlContext.name. The TEXT and END_TAG tests hold until a nested START_TAG renames
            // it.
            BindingContext context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse", parser.getName());	
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
            RepairAdviceDisplayText _model = new RepairAdviceDisplayText();
            // Read before the first next(), because attributes are only available while the parser
            // is on the START_TAG.
            int attributesLength = parser.getAttributeCount();
			// assigned primitive type attributes for RepairAdviceDisplayText
            for (int i = 0; i < attributesLength; i++)
                handleAttribute(parser, _model, i);

			// the element's own text becomes the primitive value of the model
            boolean isEmptyElement = parser.isEmptyElementTag();
			boolean isFinished = false;
			// Lets the END_TAG case tell <e>text</e>, where TEXT has already stored the value,
			// from <e></e>, where nothing has.
			boolean isTextFound = false;
			while (!isFinished) {
				int eventType = parser.next();
				// For TEXT this is the content; for tag events it may be null, which the setters
				// below turn into "".
				String value = parser.getText();
				switch(eventType)
				{
				case KXmlParser.START_TAG:
					// From here on, TEXT and END_TAG no longer match xmlContext.name, unless the
					// nested child has the same name as this element.
					context.name = parser.getName();
					String typeQName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if(typeQName!=null)
					{
						int colon = typeQName.indexOf(':');
						if(colon>-1)
						{
							typeQName = typeQName.substring(colon+1);
						}
					}
					// Any nested element is unexpected here. It is skipped through its end tag and
					// logged, so the next event again belongs to this element.
					String elementName = parser.getName();
					parser.skipSubTree();
					Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(elementName).toString());
					break;
				case KXmlParser.END_TAG:
					// Example: <displayText language="en"/> produces END_TAG with no text seen, so
					// the value becomes "". For <displayText>Hi</displayText> the TEXT case has
					// already stored "Hi", so this branch does not overwrite it.
					if((isEmptyElement || !isTextFound) && xmlContext.name.equals(context.name))
						_model.setPrimitiveTypeValue((value!=null?value:""));
					isFinished = true;
					break;
				case KXmlParser.TEXT:
					// next() reports adjacent text as one TEXT event. For "Hi<b/>there" only "Hi"
					// is kept, because <b> renames context and the later TEXT fails this test.
					if(xmlContext.name.equals(context.name))
						_model.setPrimitiveTypeValue((value!=null?value:""));
					isTextFound = true;
					break;
				}
			}
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = _model;
            return _model;

        }
        catch (NumberFormatException nfe)
        {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        }
        catch (IOException ioe)
        {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
        catch (XmlPullParserException xppe)
        {
            Log.e(getClass().getName(), "Failed to parse XML input", xppe);
            throw new BinderException(xppe.getMessage(), xppe);
        }
    }

    /**
     * Runs once for each attribute index while the parser is on the start tag. A null value is
     * stored as defaultValue "".
     */
    private void handleAttribute(KXmlParser parser, RepairAdviceDisplayText model, int index)
        throws XmlPullParserException, IOException
    {
        // Only "language" is mapped; other attribute names are ignored.
        String attributeName = parser.getAttributeName(index);
		//
		// handling the attribute 'language'
		if ("language".equals(attributeName))
		{
			// getting the value as string
			String defaultValue = "";
			String value = parser.getAttributeValue(index);
			// assigning the value to the model
			model.setLanguage((value!=null?value:defaultValue));
		}

    }
}
