/*
 * Binds a JobListAckRequest by delegating the content of the current element. When the context
 * names the element jobListAcknowledge, the same element goes to JobListAcknowledgeTypeBinder
 * through a child context, and the result becomes the request's jobListAcknowledge. Attributes are
 * read, but none are stored. Afterwards the parser must sit on this element's END_TAG; the model
 * is then stored in the context and returned, and failures become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.JobListAcknowledgeTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.JobListAcknowledgeType;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListAckRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML model binder.
 * The JobListAckRequestBinder binds the JobListAckRequest model element.
 */
public class JobListAckRequestBinder implements IModelBinder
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
            // Takes the current tag name, so the delegated binder is handed this same element
            // rather than a child, with the job mechanism namespace as its expected namespace.
            XmlBindingContext innerBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/jobMechanism", parser.getName());
            parser.require(KXmlParser.START_TAG, bindingContext.namespace, bindingContext.name);
            JobListAckRequest model = new JobListAckRequest();

            int attributeCount = parser.getAttributeCount();
            for (int i = 0; i < attributeCount; i++)
            {
                this.handleAttribute(parser, model, i);
            }

            // The test is on the outer context's name. For any other name nothing consumes the
            // content, the parser stays on the START_TAG, and the end-tag check below fails as a
            // BinderException.
            if ("jobListAcknowledge".equals(bindingContext.name))
            {
                IModelBinder modelBinder = new JobListAcknowledgeTypeBinder();
                Object obj = modelBinder.parse(innerBindingContext);                 
                model.setJobListAcknowledge((JobListAcknowledgeType)obj);
            }

            // Relies on the delegated binder having advanced the parser to this element's END_TAG.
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
    private void handleAttribute(KXmlParser parser, JobListAckRequest model, int index) throws XmlPullParserException, IOException
    {
        // Reads the attribute name only; the request model takes no attribute values.
        parser.getAttributeName(index);
    }
}
