/*
 * Binds a response element into a SecurityPinAuthResponse by passing that same element to
 * SecurityPinAuthInfoTypeBinder. parse checks the start tag and visits each attribute index. Only
 * when the element's own name is securityPinAuthInfo does it run the info binder and store the
 * result. Afterwards the parser must be on this element's end tag, and the model is stored on the
 * caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo.SecurityPinAuthInfoType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo.SecurityPinAuthResponse;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SecurityPinAuthResponseBinder implements IModelBinder {

    public Object parse( BindingContext bindingContext ) throws BinderException {
        try {
            XmlBindingContext ctx = (XmlBindingContext) bindingContext;
            KXmlParser parser = ctx.parser;

            parser.setFeature( KXmlParser.FEATURE_PROCESS_NAMESPACES, true );
            // The new context takes the current element's local name and a fixed namespace, so the
            // info binder's start-tag check applies to this same element, not to a child.
            BindingContext context = new XmlBindingContext( parser, null, "http://www.vw.com/mbb/rolesAndRights", parser.getName() );

            parser.require( XmlPullParser.START_TAG, ctx.namespace, ctx.name );

            SecurityPinAuthResponse model = new SecurityPinAuthResponse();

            int attrCount = parser.getAttributeCount();

            for ( int i = 0; i < attrCount; i++ ) {
                handleAttribute( parser, model, i );
            }

            // If the name differs, nothing advances the parser, so it stays on the start tag and
            // the end-tag require below fails as BinderException. If it matches, the info binder
            // consumes the element up to its end tag, which satisfies that require.
            if ( "securityPinAuthInfo".equals( ctx.name ) ) {
                IModelBinder binder = new SecurityPinAuthInfoTypeBinder();
                Object obj = binder.parse( context );
                model.setSecurityPinAuthInfo( (SecurityPinAuthInfoType) obj );
            }

            parser.require( XmlPullParser.END_TAG, ctx.namespace, ctx.name );

            ctx.model = model;
            return model;

        }
        catch ( NumberFormatException e ) {
            Log.e( getClass().getName(), "Error while trying to parse string into a number", e );
            throw new BinderException( e.getMessage(), e );
        }
        catch ( IOException e ) {
            Log.e( getClass().getName(), "I/O error while binding", e );
            throw new BinderException( e.getMessage(), e );
        }
        catch ( XmlPullParserException e ) {
            Log.e( getClass().getName(), "Failed to parse XML input", e );
            throw new BinderException( e.getMessage(), e );
        }
    }

    private void handleAttribute( KXmlParser parser, SecurityPinAuthResponse model, int index ) throws XmlPullParserException, IOException {
        parser.getAttributeName( index );
    }

}
