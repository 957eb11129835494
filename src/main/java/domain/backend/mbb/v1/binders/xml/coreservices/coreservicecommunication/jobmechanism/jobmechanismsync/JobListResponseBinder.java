/*
 * Binds a JobListResponse whose jobList element is parsed by JobListTypeBinder. When the context
 * names the element jobList, the same element is handed to that binder through a child context,
 * and the JobListType it returns is set on the response. JobListTypeBinder reads through the
 * element's END_TAG, which the final check here then confirms. The model is stored in the context
 * and returned, and failures become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.jobmechanism.joblisttelematic.JobListTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic.JobListType;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListResponse;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML model binder.
 * The JobListResponseBinder binds the JobListResponse model element.
 */
public class JobListResponseBinder implements IModelBinder
{
    /**
     * @see domain.backend.mbb.v1.binders.IModelBinder IModelBinder
     */
    @Override
    public Object parse(BindingContext context) throws BinderException
    {
        try
        {
            XmlBindingContext bindingContext = (XmlBindingContext)context;
            KXmlParser parser = bindingContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // Child context for the delegated binder: same parser, the job mechanism namespace and
            // the current tag name. JobListTypeBinder's own start-tag check therefore runs against
            // this element, which must be in that namespace.
            XmlBindingContext innerBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/jobMechanism", parser.getName());
            parser.require(KXmlParser.START_TAG, bindingContext.namespace, bindingContext.name);
            JobListResponse model = new JobListResponse();

            int attributeCount = parser.getAttributeCount();
            for (int i = 0; i < attributeCount; i++)
            {
                this.handleAttribute(parser, model, i);
            }

            // Matching is on the outer context's name. For any other name the parser is left on
            // the START_TAG, and the END_TAG check below raises a BinderException.
            if ("jobList".equals(bindingContext.name))
            {
                IModelBinder modelBinder = new JobListTypeBinder();
                Object obj = modelBinder.parse(innerBindingContext);                 
                model.setJobList((JobListType)obj);
            }

            // Passes after delegation because JobListTypeBinder stops with the parser on this
            // element's END_TAG.
            parser.require(KXmlParser.END_TAG, bindingContext.namespace, bindingContext.name);
            bindingContext.model = model;
            return model;
        }
        catch (NumberFormatException e)
        {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (XmlPullParserException e)
        {
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Handle attribute from the parser
     */
    private void handleAttribute(KXmlParser parser, JobListResponse model, int index) throws XmlPullParserException, IOException
    {
        // Attributes of the response element are read by name only and not stored.
        parser.getAttributeName(index);
    }
}
