/*
 * Builds a VTSControlJob from an XML element by walking its children on the shared pull parser.
 * Known children are handed to other binders through one reused sub-context: a command child goes
 * to VtsCommandTypeBinder, and a signature child goes to SimpleTypeBinder and then Base64
 * decoding. Any other child is skipped. The parser must start on the job's start tag and ends on
 * its end tag. The model is returned and stored in the context. Number, I/O and XML errors are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtscontroljob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtscommand.VtsCommandTypeBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.VtsCommandType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscontroljob.VTSControlJob;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * ModelBinder for VTSControlJob instances.
 * 
 */
public class VTSControlJobBinder implements IModelBinder
{

    @Override
    public Object parse(final BindingContext ctx) throws BinderException
    {
        try
        {
            final XmlBindingContext xmlCtx = (XmlBindingContext)ctx;
            final KXmlParser parser = xmlCtx.parser;
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

            // Created once and reused for every child: its name is reset per child, and the
            // namespace given to every child binder is this fixed URI, not the parent's.
            final BindingContext subCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vtsControlJob", parser.getName());

            parser.require(XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);
            VTSControlJob model = new VTSControlJob();

            // Handling of the element's attributes
            int cnt = parser.getAttributeCount();
            for (int i = 0; i < cnt; i++)
            {
                handleAttribute(parser, model, i);
            }

            boolean isEmpty = parser.isEmptyElementTag();
            boolean foundEndTag = false;
            boolean stringConstant = false; // Has a text event been seen?

            // Handling of the sub nodes
            do
            {
                // After a child binder or skipSubTree returns, the parser is on that child's end
                // tag, so the next END_TAG seen here is the job element's own.
                int eventType = parser.next();
                final String text = parser.getText();
                switch (eventType)
                {
                case XmlPullParser.START_TAG:
                {
                    subCtx.name = parser.getName();
                    IModelBinder binder = null;
                    String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

                    if (type != null)
                    {
                        // strip namespace
                        int idx = type.indexOf(':');
                        // Keeps only the local part of an xsi:type value; for example "ns:Foo"
                        // becomes "Foo", and a value with no colon stays as it is.
                        if (idx > -1)
                        {
                            type = type.substring(idx + 1);
                        }
                    }
                    Object value = null;

                    if ("command".equals(parser.getName()))
                    {
                        binder = new VtsCommandTypeBinder();
                        value = binder.parse(subCtx);
                        // The cast is unchecked; a ClassCastException is not among the caught
                        // exceptions and passes straight to the caller.
                        model.setCommand((VtsCommandType)value);
                    }
                    else if ("signature".equals(parser.getName()))
                    {
                        binder = new SimpleTypeBinder();
                        value = binder.parse(subCtx);
                        // The signature text is Base64-decoded here, so the model holds the
                        // decoded value, not the text as sent.
                        model.setSignature(Base64.decode((String)value));
                    }
                    else
                    {
                        String nodeName = parser.getName();
                        // Consumes the unknown element and all its descendants, leaving the parser
                        // on its end tag so the loop stays in step.
                        parser.skipSubTree();
                        Log.d(this.getClass().getName(), "Unknown element: " + nodeName);
                    }
                }
                    break;
                case XmlPullParser.TEXT:
                    // Character data between children, such as indentation, is noted but never
                    // bound to the model.
                    stringConstant = true;
                    break;
                case XmlPullParser.END_TAG:
                    // For a self-closing job element the first event is its end tag, so the loop
                    // ends with an empty model.
                    foundEndTag = true;
                    break;
                }

            }
            while (!foundEndTag);
            parser.require(XmlPullParser.END_TAG, xmlCtx.namespace, xmlCtx.name);
            xmlCtx.model = model;
            return model;

        }
        catch (final NumberFormatException nfe)
        {
            // A bad number reaches callers as a BinderException with the original exception as its
            // cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        }
        catch (final IOException e)
        {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (final XmlPullParserException e)
        {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Helper method that handles a single attribute of the currently parsed element.
     * 
     * @param parser
     *            Reference to the Parser
     * @param model
     *            Model
     * @param index
     *            Index of the current attribute
     * @throws XmlPullParserException
     *             Exception
     * @throws IOException
     *             Exception
     */
    private void handleAttribute(final KXmlParser parser, final VTSControlJob model, final int index) throws XmlPullParserException, IOException
    {
        String name = parser.getAttributeName(index);
    }
}
