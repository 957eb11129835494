package domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departuretimeprogrammingsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimeprogrammingsync.DepartureTimeErrorRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A binder for <code>DepartureTimeErrorRequest</code> instances.<br>
 * 
 */
public class DepartureTimeErrorRequestBinder implements IModelBinder {

    /**
     * Creates a new instance of this binder.<br>
     * 
     * 
     */
    public DepartureTimeErrorRequestBinder() {
        super();
    }

    @Override
    public Object parse(BindingContext _bindingContext) throws BinderException {
        // cast context
        final XmlBindingContext ctx = (XmlBindingContext) _bindingContext;

        try {
            final KXmlParser parser = ctx.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // The created context is discarded; this element has no child content to bind.
            new XmlBindingContext(parser, null,
                    NAMESPACE, parser.getName());
            // check for current tag
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
            // create new model instance
            final DepartureTimeErrorRequest ret =
                    new DepartureTimeErrorRequest();
            // parse attributes
            for (int i = 0, l = parser.getAttributeCount(); i < l; i++) {
                _handleDepartureTimeErrorRequestAttribute(parser, ret, i);
            }
            // advance to the end tag
            parser.nextTag();
            // check for current tag
            parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
            ctx.model = ret;
            return ret;
        }
        catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }

    }

    /**
     * Parses attributes for <code>DepartureTimeErrorRequest</code>
     * instances.<br>
     * 
     * @param _parser the XML parser.
     * @param _instance an instance of a <code>DepartureTimeErrorRequest</code>.
     * @param _index the index of the attribute to be loaded.
     * @throws XmlPullParserException thrown on XML parsing errors.
     * @throws IOException thrown on I/O errors.
     */
    private void _handleDepartureTimeErrorRequestAttribute(final KXmlParser _parser, final DepartureTimeErrorRequest _instance, final int _index)
            throws XmlPullParserException, IOException {
        // No attribute is mapped onto the model; the name is only read.
        _parser.getAttributeName(_index);
    }

    final static String NAMESPACE = "http://www.vw.com/mbb/remoteDepartureTimeProgramming";

}
