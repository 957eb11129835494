/*
 * Binds a JobListRequest from an element with no content. The start tag is checked against the
 * context's namespace and name, each attribute is passed to handleAttribute, which stores nothing,
 * and the next tag must be the element's END_TAG. The model is then placed in the context and
 * returned; number, I/O and XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML model binder.
 * The JobListRequestBinder binds the JobListRequest model element.
 */
public class JobListRequestBinder implements IModelBinder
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
            new XmlBindingContext(parser, null, "http://www.vw.com/mbb/jobMechanism", parser.getName());
            // Parsing starts here, so the parser must already sit on this element's START_TAG.
            parser.require(KXmlParser.START_TAG, bindingContext.namespace, bindingContext.name);
            JobListRequest model = new JobListRequest();

            // An element with no attributes skips the loop; any attributes present leave the model
            // unchanged.
            int attributeCount = parser.getAttributeCount();
            for (int i = 0; i < attributeCount; i++)
            {
                this.handleAttribute(parser, model, i);
            }

            // The parser is advanced past the start tag to this element's END_TAG; otherwise the
            // exception is wrapped as a BinderException.
            parser.nextTag();
            // Whitespace-only text before the end tag is allowed because nextTag passes over it. A
            // child element such as <x/> lands the parser on its START_TAG, and this check then
            // fails.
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
    private void handleAttribute(KXmlParser parser, JobListRequest model, int index) throws XmlPullParserException, IOException
    {
        // Only the name is read; nothing is copied into the model.
        parser.getAttributeName(index);
    }
}
