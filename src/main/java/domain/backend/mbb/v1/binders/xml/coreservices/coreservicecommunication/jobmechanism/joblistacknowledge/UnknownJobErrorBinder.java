/*
 * Turns one XML element into an UnknownJobError model, starting from a KXmlParser that sits on the
 * element's start tag. parse checks that tag against the namespace and name in the context and
 * passes each attribute to handleAttribute, which keeps only jobId. It then pulls events until the
 * element's own end tag, skipping every child subtree and logging the child's name. On return the
 * parser sits on that END_TAG, and the model is both stored in the context and returned. Number,
 * I/O and XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.UnknownJobError;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML model binder.
 * The UnknownJobErrorBinder binds the UnknownJobError model element.
 */
public class UnknownJobErrorBinder implements IModelBinder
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
            // Child context over the same parser, fixed to the job mechanism namespace; its name
            // is rewritten at each child start tag below.
            XmlBindingContext innerBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/jobMechanism", parser.getName());
            // Throws XmlPullParserException, caught below as BinderException, unless the parser is
            // on a START_TAG whose namespace and name match the context.
            parser.require(KXmlParser.START_TAG, bindingContext.namespace, bindingContext.name);
            UnknownJobError model = new UnknownJobError();

            int attributeCount = parser.getAttributeCount();
            for (int i = 0; i < attributeCount; i++)
            {
                this.handleAttribute(parser, model, i);
            }

            parser.isEmptyElementTag();
            boolean eof = false;
            boolean textPending = false;

            // Child subtrees are consumed whole, so the first END_TAG seen is this element's own.
            // For <unknownJobError jobId="7"><a><b/></a></unknownJobError> the loop sees START_TAG
            // a, skips to </a>, then stops at </unknownJobError>.
            while (!eof)
            {
                int eventType = parser.next();
                String str = parser.getText();
                switch (eventType)
                {
                    case KXmlParser.START_TAG:
                        innerBindingContext.name = parser.getName();
                        String namespace = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (namespace != null)
                        {
                            // Strips a prefix from the xsi:type value, so "p:Foo" becomes "Foo".
                            int index = namespace.indexOf(':');
                            if (index > -1)
                            {
                                namespace = namespace.substring(index + 1);
                            }
                        }
                        String localElementName = parser.getName();

                        // Leaves the parser on the child's END_TAG, so the next call to next()
                        // continues after the child.
                        parser.skipSubTree();
                        Log.d(this.getClass().getName(),"Unknown element: " + localElementName);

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
    private void handleAttribute(KXmlParser parser, UnknownJobError model, int index) throws XmlPullParserException, IOException
    {
        String attrName = parser.getAttributeName(index);
        if ("jobId".equals(attrName))
        {
            // Long.parseLong turns "42" into 42; a non-numeric or out-of-range value throws
            // NumberFormatException, which parse wraps as BinderException. Other attribute names
            // are ignored.
            model.setJobId(Long.parseLong(parser.getAttributeValue(index)));
        }
    }
}
