/*
 * Binds a JobListFailRequest from an element that carries no content. parse checks the start tag
 * against the context's namespace and name and visits each attribute through handleAttribute
 * without storing anything. It then moves to the next tag and requires it to be this element's
 * END_TAG. The resulting empty model is stored in the context and returned; XML and I/O errors are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.jobmechanismsync.JobListFailRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML model binder.
 * The JobListFailRequestBinder binds the JobListFailRequest model element.
 */
public class JobListFailRequestBinder implements IModelBinder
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
            // Fails unless the parser is on this element's START_TAG with the namespace and name
            // from the context.
            parser.require(KXmlParser.START_TAG, bindingContext.namespace, bindingContext.name);
            JobListFailRequest model = new JobListFailRequest();

            int attributeCount = parser.getAttributeCount();
            for (int i = 0; i < attributeCount; i++)
            {
                this.handleAttribute(parser, model, i);
            }

            // Advance past the start tag; the element is expected to close without content.
            parser.nextTag();
            // For <a/> or <a> </a> the next tag is the end tag and this check passes. A child
            // element makes nextTag return its START_TAG, which fails here, and non-whitespace
            // text makes nextTag itself throw.
            parser.require(KXmlParser.END_TAG, bindingContext.namespace, bindingContext.name);
            // Stored so the caller can read the result from the context as well as from the return
            // value.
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
    private void handleAttribute(KXmlParser parser, JobListFailRequest model, int index) throws XmlPullParserException, IOException
    {
        parser.getAttributeName(index);
    }
}
