/*
 * Wraps GetAllDepartureTimeReportBinder. It checks that the parser is on the expected start tag
 * and offers each attribute to handleAttribute, which keeps none. When the element is named
 * getAllDepartureTimeReport, it hands that same element to the inner binder, which reads it
 * through to its end tag. The inner result is set on a new MbbInternalGetAllDepartureTimeReport,
 * which is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.getalldeparturetimereportjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.getalldeparturetimereportjob.GetAllDepartureTimeReport;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.getalldeparturetimereportjob.MbbInternalGetAllDepartureTimeReport;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 
 * MbbInternalGetAllDepartureTimeReportBinder Class.
 * 
 */
public class MbbInternalGetAllDepartureTimeReportBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext context) throws BinderException
    {
        try
        {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(
                    "http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            
            // The inner binder receives this context, so the element must sit in the job namespace
            // for the inner start-tag check to pass.
            XmlBindingContext localContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/getAllDepartureTimeReportJob",
                    parser.getName());
            
            // Precondition: the parser must be on a START_TAG matching the caller's context, or
            // BinderException results.
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
            
            // Create a new instance.
            MbbInternalGetAllDepartureTimeReport model = new MbbInternalGetAllDepartureTimeReport();
            // Attributes
            int cnt = parser.getAttributeCount();
            for (int i = 0; i < cnt; i++)
            {
                handleAttribute(parser, model, i);
            }
            // The name tested is the caller's expected name, not one read from a child. The
            // wrapper and the inner report therefore share one XML element, and no nested wrapper
            // element is read.
            if ("getAllDepartureTimeReport".equals(xmlContext.name))
            {
                IModelBinder binder = new GetAllDepartureTimeReportBinder();
                // The inner binder consumes the element through its closing tag, which leaves the
                // parser where the END_TAG check below expects it.
                GetAllDepartureTimeReport sub = (GetAllDepartureTimeReport) binder.parse(localContext);
                // Set sub-element.
                model.setGetAllDepartureTimeReport(sub);                  
            }
            // When the name test above fails, the parser is still on the START_TAG. This check
            // then throws, surfacing as BinderException.
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
      
          
            // The wrapper model is stored on the caller's context as well as returned.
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
            MbbInternalGetAllDepartureTimeReport model, int attributeIndex) throws XmlPullParserException,
            IOException
    {
        // Only the attribute name is read; no attribute is copied to the wrapper model.
        String attrName = parser.getAttributeName(attributeIndex);
    }
}
