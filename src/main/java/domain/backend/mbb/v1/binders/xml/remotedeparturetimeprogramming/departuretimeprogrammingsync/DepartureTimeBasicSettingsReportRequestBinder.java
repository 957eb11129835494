/*
 * Reads the wrapper element of a departure-time basic settings report request into a
 * DepartureTimeBasicSettingsReportRequest. parse checks the current start tag against the caller's
 * context and visits each attribute. When the current element itself is named
 * departureTimeBasicSettingsReport, parse hands that same start tag to
 * DepartureTimeBasicSettingsReportTypeBinder, which reads it through its end tag, and stores the
 * result as the request's report. A final END_TAG check confirms where the parser stopped, and
 * failures are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departuretimeprogrammingsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departuretimebasicsettingsreportrequest.DepartureTimeBasicSettingsReportTypeBinder;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimebasicsettingsreportrequest.DepartureTimeBasicSettingsReportType;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimeprogrammingsync.DepartureTimeBasicSettingsReportRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A binder for <code>DepartureTimeBasicSettingsReportRequest</code> instances.<br>
 * 
 */
public class DepartureTimeBasicSettingsReportRequestBinder implements IModelBinder {

    /**
     * Creates a new instance of this binder.<br>
     * 
     * 
     */
    public DepartureTimeBasicSettingsReportRequestBinder() {
        super();
    }

    /**
     * The caller's context must name the departureTimeBasicSettingsReport element. For any other
     * name nothing advances the parser, so the END_TAG check at the end throws, and that surfaces
     * as BinderException.
     */
    @Override
    public Object parse(BindingContext _bindingContext) throws BinderException {
        // cast context
        final XmlBindingContext ctx = (XmlBindingContext) _bindingContext;

        try {
            final KXmlParser parser = ctx.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // Built from the current tag's name with NAMESPACE, so the nested binder's own
            // start-tag check demands this same element in that namespace. It is the same URI the
            // nested binder declares.
            final XmlBindingContext itemCtx = new XmlBindingContext(parser, null,
                    NAMESPACE, parser.getName());
            // check for current tag
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
            // create new model instance
            final DepartureTimeBasicSettingsReportRequest ret =
                    new DepartureTimeBasicSettingsReportRequest();
            // parse attributes
            for (int i = 0, l = parser.getAttributeCount(); i < l; i++) {
                _handleDepartureTimeBasicSettingsReportRequestAttribute(parser, ret, i);
            }
            // parse departureTimeBasicSettingsReport element
            if ("departureTimeBasicSettingsReport".equals(ctx.name)) {
                IModelBinder departuretimebasicsettingsreportBinder =
                        new DepartureTimeBasicSettingsReportTypeBinder();
                DepartureTimeBasicSettingsReportType departuretimebasicsettingsreportObj =
                        (DepartureTimeBasicSettingsReportType) departuretimebasicsettingsreportBinder
                                .parse(itemCtx);
                // The nested binder has already left the parser on the element's END_TAG, which
                // the following check requires.
                ret.setDepartureTimeBasicSettingsReport(departuretimebasicsettingsreportObj);
            }
            // check for current tag
            parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
            // The result is stored in the caller's context as well as returned.
            ctx.model = ret;
            return ret;
        }
        catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            // Low-level failures are logged under this class's name, then rethrown with the
            // original message and cause.
            throw new BinderException(e.getMessage(), e);
        }
        catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }

    }

    /**
     * Parses attributes for <code>DepartureTimeBasicSettingsReportRequest</code>
     * instances.<br>
     * 
     * @param _parser the XML parser.
     * @param _instance an instance of a <code>DepartureTimeBasicSettingsReportRequest</code>.
     * @param _index the index of the attribute to be loaded.
     * @throws XmlPullParserException thrown on XML parsing errors.
     * @throws IOException thrown on I/O errors.
     */
    private void _handleDepartureTimeBasicSettingsReportRequestAttribute(final KXmlParser _parser, final DepartureTimeBasicSettingsReportRequest _instance, final int _index)
            throws XmlPullParserException, IOException {
        _parser.getAttributeName(_index);
    }

    /**
     * Identical to the nested binder's namespace. It reaches that binder through itemCtx.
     */
    final static String NAMESPACE = "http://www.vw.com/mbb/departureTimeBasicSettingsReportRequest";

}
