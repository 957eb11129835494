/*
 * Binds a GetAllDepartureTimeReport element for which no attributes or child elements are mapped.
 * The parse method checks the start tag and offers each attribute to handleAttribute, which only
 * reads its name. It then skips and logs every child element, ignores text, and stops at the
 * element's own end tag. The model returned is therefore always a freshly constructed
 * GetAllDepartureTimeReport with nothing set, and it is also stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.getalldeparturetimereportjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.getalldeparturetimereportjob.GetAllDepartureTimeReport;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 
 * GetAllDepartureTimeReportBinder Class.
 * 
 */
public class GetAllDepartureTimeReportBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext context) throws BinderException
    {
        try
        {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            // Namespace processing is switched on so the require checks compare namespace URIs and
            // local names.
            parser.setFeature(
                    "http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            
            // The context takes the job namespace and the current element's name, and its name is
            // refreshed for each child. No child binder is invoked in this class.
            XmlBindingContext localContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/getAllDepartureTimeReportJob",
                    parser.getName());
            
            // Precondition: the parser must be on a START_TAG matching the caller's namespace and
            // name, or BinderException results.
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
            
            // Create a new instance.
            GetAllDepartureTimeReport model = new GetAllDepartureTimeReport();
            // Attributes
            int cnt = parser.getAttributeCount();
            // Each attribute index is passed on, but handleAttribute changes nothing on the model.
            for (int i = 0; i < cnt; i++)
            {
                handleAttribute(parser, model, i);
            }
            boolean isNil = parser.isEmptyElementTag();
        
            boolean done = false;
            boolean gotText = false;
            // The loop runs until the first END_TAG at this level. It works because every child
            // START_TAG is consumed through its own end tag before the next event is read.
            while (!done)
            {
                int eventType = parser.next();
                String eventText = parser.getText();
                switch (eventType)
                {
                    case org.xmlpull.v1.XmlPullParser.START_TAG:
                    {
                        localContext.name = parser.getName();
                        String elmType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
                                "type");
                        if (elmType != null)
                        {
                            int colonPos = elmType.indexOf(":");
                            if (colonPos > -1)
                            {
                                elmType = elmType.substring(colonPos + 1);
                            }
                        }
                        
                        
                        // No child name is recognised here, so every child element is skipped as a
                        // whole, including any nested end tags, and its name is logged at debug
                        // level.
                        String unknownNode = parser.getName();
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + unknownNode);
                        break;
                    }
                    case org.xmlpull.v1.XmlPullParser.END_TAG:
                    {
                        // Reaching an END_TAG here means the element's own closing tag, because
                        // child subtrees were already skipped.
                        done = true;
                        break;
                    }
                    case org.xmlpull.v1.XmlPullParser.TEXT:
                    {
                        // Ignore text
                        gotText = true;
                        break;
                    }
                }
            }
            // Verifies that the closing tag matches the element that was opened.
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
            
          
            // The empty model is recorded on the caller's context and returned.
            xmlContext.model = model;
            return model;
        }
        catch (NumberFormatException ex)
        {
            Log.e(getClass().getName(), "Error while trying to parse string into a number",
                    ex);
            throw new BinderException(ex.getMessage(), ex);
        }
        catch (IOException ex)
        {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
        catch (XmlPullParserException ex)
        {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }

    /**
     * Manages attributes for this model.
     * 
     * @param parser
     *     Parser.
     * @param model
     *     Model.
     * @param attributeIndex
     *     Attribute index.
     * @throws XmlPullParserException
     *     Exc.
     * @throws IOException
     *     Exc.
     */
    private void handleAttribute(KXmlParser parser,
            GetAllDepartureTimeReport model, int attributeIndex) throws XmlPullParserException,
            IOException
    {
        // The attribute name is read but matched against nothing, so attributes never reach the
        // model.
        String attrName = parser.getAttributeName(attributeIndex);
    }
}
