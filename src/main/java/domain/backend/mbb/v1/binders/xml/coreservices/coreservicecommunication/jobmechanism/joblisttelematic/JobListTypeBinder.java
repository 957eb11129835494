/*
 * Turns a job list XML element into a JobListType model, reading its additionalJobsPending and
 * jobListId attributes and collecting each job child. parse checks the start tag against the
 * context and applies handleAttribute to each attribute. It then walks the element's content: job
 * children are handed to JobBinder through a shared child context over the same parser, and every
 * other child subtree is skipped and logged. The loop stops at the element's END_TAG, where the
 * model is stored in the context and returned. Number, I/O and XML failures become
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.jobmechanism.joblisttelematic;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic.Job;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblisttelematic.JobListType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML model binder.
 * The JobListTypeBinder binds the JobListType model element.
 */
public class JobListTypeBinder implements IModelBinder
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
            // Child context handed to JobBinder; it shares the parser, its namespace is the job
            // mechanism namespace, and its name is reset at each child start tag.
            XmlBindingContext innerBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/jobMechanism", parser.getName());
            parser.require(KXmlParser.START_TAG, bindingContext.namespace, bindingContext.name);
            JobListType model = new JobListType();

            int attributeCount = parser.getAttributeCount();
            for (int i = 0; i < attributeCount; i++)
            {
                this.handleAttribute(parser, model, i);
            }

            parser.isEmptyElementTag();
            boolean eof = false;
            boolean textPending = false;

            // Each pass reads one event and passes over TEXT. Each child is expected to be
            // consumed through its own end tag, so the first END_TAG reached closes this element.
            while (!eof)
            {
                int eventType = parser.next();
                String str = parser.getText();
                switch (eventType)
                {
                    case KXmlParser.START_TAG:
                        // Pointing the child context at the current tag name lets the child binder
                        // check the tag it is handed.
                        innerBindingContext.name = parser.getName();
                        String namespace = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (namespace != null)
                        {
                            int index = namespace.indexOf(':');
                            if (index > -1)
                            {
                                namespace = namespace.substring(index + 1);
                            }
                        }
                        // With namespace processing on, getName gives the local name, so a
                        // prefixed <x:job> also matches.
                        if ("job".equals(parser.getName()))
                        {
                            IModelBinder modelBinder = new JobBinder();
                            // JobBinder receives the parser on the job start tag. It must leave
                            // the parser on that job's END_TAG, or the next event read here would
                            // belong inside the job.
                            Object obj = modelBinder.parse(innerBindingContext);
                        
                            // The list is created on the first job only, so with no job children
                            // getJob() stays null rather than holding an empty list. Three job
                            // children give a list of three in document order.
                            if (model.getJob() == null)
                               model.setJob(new ArrayList<Job>());
                            model.getJob().add((Job)obj);
                        }
                        else
                        {
                            String localElementName = parser.getName();
                            parser.skipSubTree();
                            Log.d(this.getClass().getName(),"Unknown element: " + localElementName);
                        }
                        break;
                    case KXmlParser.END_TAG:
                        eof = true;
                        break;
                    case KXmlParser.TEXT:
                        textPending = true;
                        break;

                }
            }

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
    private void handleAttribute(KXmlParser parser, JobListType model, int index) throws XmlPullParserException, IOException
    {
        String attrName = parser.getAttributeName(index);
        // Attribute names are compared exactly, so other spellings or extra attributes leave the
        // model unchanged.
        if ("additionalJobsPending".equals(attrName))
        {
            model.setAdditionalJobsPending(Booleans.parseBoolean(parser.getAttributeValue(index)));
        }
        else if ("jobListId".equals(attrName))
        {
            // A non-numeric jobListId throws NumberFormatException, which parse logs and rethrows
            // as BinderException.
            model.setJobListId(Long.parseLong(parser.getAttributeValue(index)));
        }
    }
}
